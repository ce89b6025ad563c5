/*
 * Loads one questionnaire and submits its answers as a JSONArray together with a mobile phone
 * number; both calls report through NetResponseListener callbacks.
 */
package com.torrivio.chengyang.model;

import com.torrivio.chengyang.listener.NetResponseListener;

import org.json.JSONArray;

public interface IHospitalQuestionDetailModel {

    void getQuestionDeatil(String questionnaireId, String altAlgCode, NetResponseListener response);

    void submitAnswer(String questionnaireId, String altAlgCode, String mobilePhone, JSONArray result, NetResponseListener response);
}
