/*
 * Requests health promotion content for the given organID, pNumber and gNumber and passes the raw
 * JSON response to the view. getHealthPromotion checks NetworkUtil.dataConnected() first. When it
 * returns false, only the no_internet string is toasted and no request or loading indicator
 * follows. When it returns true, loading is shown and responseListener goes to
 * healthPromotionModel. On success the listener refreshes the view for a "success" responseCode
 * and toasts any other code.
 */
package com.torrivio.chengyang.presenter.Impl;

import appnetframe.utils.NetworkUtil;

import com.torrivio.chengyang.Utils.JSONUtils;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.listener.NetResponseListener;
import com.torrivio.chengyang.model.IHospitalHealthPromotionModel;
import com.torrivio.chengyang.model.Impl.HospitalHealthPromotionModel;
import com.torrivio.chengyang.presenter.IHospitalHealthPromotionPresent;
import com.torrivio.chengyang.view.IHospitalHealthPromotionView;
import com.torrivio.jiyifuyuan.R;

import org.json.JSONObject;

public class HospitalHealthPromotionPresent extends BasePresenter<IHospitalHealthPromotionView> implements IHospitalHealthPromotionPresent{

    @Override
    public void getHealthPromotion(String organID, String pNumber, String gNumber) {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                healthPromotionModel.getHealthPromotion(organID, pNumber, gNumber, responseListener);
            }
        }
    }

    /**
     * One listener instance serves every call. closeLoading runs before the code check, so the
     * indicator ends whether the server accepts the request or not.
     */
    NetResponseListener responseListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject response) {
            if (isViewAttached()) {
                getView().closeLoading();
                System.out.println("checkJSONCode code ===" + response.toString());
                // The "9999" fallback is passed to JSONUtils.getString; it and any other
                // non-"success" value are toasted verbatim.
                final String responseCode = JSONUtils.getString(response,
                        "responseCode", "9999");
                if ("success".equals(responseCode)) {
                    getView().refreshData(response);
                } else {
                    getView().showToast(responseCode);
                }
            }
        }

        @Override
        public void onFailed(String errorInfo) {
            // Without an attached view, failures are dropped silently.
            if (isViewAttached()) {
                getView().closeLoading();
                getView().showToast(errorInfo);
            }
        }
    };

    private final IHospitalHealthPromotionModel healthPromotionModel = new HospitalHealthPromotionModel();
}
