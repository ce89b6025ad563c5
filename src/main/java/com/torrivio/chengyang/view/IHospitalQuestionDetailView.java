/*
 * Standalone view contract; refreshData receives a raw JSONObject, and go2CompleteActivity and
 * finishQa are navigation calls without arguments.
 */
package com.torrivio.chengyang.view;

import org.json.JSONObject;

public interface IHospitalQuestionDetailView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    void refreshData(JSONObject jsonObject);

    void go2CompleteActivity();

    void finishQa();
}
