/*
 * Department busyness view contract that does not extend ILoadDataView. It takes hospital,
 * waiting-people and building data as JSONObjects, supplies getDepartNmae, and saves tokens.
 */
package com.torrivio.chengyang.view;

import org.json.JSONObject;

public interface IofficeBusyView {
    void showLoading();
    void closeLoading();
    void setHospitalPreviewDatas(JSONObject arrayData);
    void setWaitingPeopleDatas(JSONObject arrayData);
    void setBuildingPreviewDatas(JSONObject arrayData);
    void showToast(String message);
    String getDepartNmae();
    void saveToken(JSONObject object);
}
