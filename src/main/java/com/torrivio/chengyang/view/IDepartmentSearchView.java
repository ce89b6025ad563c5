/*
 * Adds to ILoadDataView setDatas, which receives its results as a raw org.json JSONObject rather
 * than a bean.
 */
package com.torrivio.chengyang.view;

import org.json.JSONObject;

public interface IDepartmentSearchView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    void setDatas(JSONObject jsonObject);
}
