/*
 * Requests a promotion detail by id and source through a callback-based model and passes the raw
 * JSON response to the view. getPromotionDetail first checks NetworkUtil.dataConnected(). When
 * that is false it only toasts the no_internet string resource. Otherwise it shows loading and
 * hands responseListener to healthDetailModel. The listener closes loading, refreshes the view
 * when responseCode is "success", and otherwise toasts the code.
 */
package com.torrivio.chengyang.presenter.Impl;

import appnetframe.utils.NetworkUtil;

import com.torrivio.chengyang.Utils.JSONUtils;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.listener.NetResponseListener;
import com.torrivio.chengyang.model.IHospitalHealthDetailModel;
import com.torrivio.chengyang.model.Impl.HospitalHealthDetailModel;
import com.torrivio.chengyang.presenter.IHospitalHealthDetailPresent;
import com.torrivio.chengyang.view.IHospitalHealthDetailView;
import com.torrivio.jiyifuyuan.R;

import org.json.JSONObject;

public class HospitalHealthDetailPresent extends BasePresenter<IHospitalHealthDetailView> implements IHospitalHealthDetailPresent{

    @Override
    public void getPromotionDetail(String id, String source) {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                healthDetailModel.getPromotionDeatil(id, source, responseListener);
            }
        }

    }

    NetResponseListener responseListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject response) {
            if (isViewAttached()) {
                getView().closeLoading();
                System.out.println("checkJSONCode code ===" + response.toString());
                // "9999" is the fallback handed to JSONUtils.getString. Any value other than
                // "success", including that fallback, ends in a toast of the value itself.
                final String responseCode = JSONUtils.getString(response,
                        "responseCode", "9999");
                if ("success".equals(responseCode)) {
                    getView().refreshData(response);
                } else {
                    getView().showToast(responseCode);
                }
            }
        }

        // A transport failure shows errorInfo as given and ends loading, so the view is never left
        // with a spinner after either outcome.
        @Override
        public void onFailed(String errorInfo) {
            if (isViewAttached()) {
                getView().closeLoading();
                getView().showToast(errorInfo);
            }
        }
    };

    /**
     * This field is declared after the listener, but all instance initializers finish during
     * construction, before getPromotionDetail can use it.
     */
    private final IHospitalHealthDetailModel healthDetailModel = new HospitalHealthDetailModel();
}
