/*
 * Standalone view contract that does not extend ILoadDataView; its detail data arrives as a raw
 * JSONObject.
 */
package com.torrivio.chengyang.view;

import org.json.JSONObject;

public interface IHospitalHealthDetailView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    void refreshData(JSONObject jsonObject);
}
