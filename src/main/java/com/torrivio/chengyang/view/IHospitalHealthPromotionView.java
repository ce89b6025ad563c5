/*
 * Standalone view contract that does not extend ILoadDataView; refreshData takes a raw JSONObject,
 * while getHealthPromotion returns the view's HealthPromotion list.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.HealthPromotion;

import java.util.ArrayList;

import org.json.JSONObject;

public interface IHospitalHealthPromotionView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    ArrayList<HealthPromotion> getHealthPromotion();

    void refreshData(JSONObject jsonObject);
}
