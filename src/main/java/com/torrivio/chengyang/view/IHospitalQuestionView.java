/*
 * Standalone view contract; getQuestionnaire takes a JSONObject and returns a Questionnaire list,
 * so the implementing view itself turns raw data into beans.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.Questionnaire;

import java.util.ArrayList;

import org.json.JSONObject;

public interface IHospitalQuestionView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    void refreshData(JSONObject jsonObject);

    ArrayList<Questionnaire> getQuestionnaire(JSONObject jsonObject);
}
