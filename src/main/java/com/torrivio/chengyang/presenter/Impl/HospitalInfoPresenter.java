/*
 * Loads hospital information and hands the whole HospitalBean to the view. getHospitalInfo reads
 * no input from the view. It shows loading, asks hospitalInfoModel for the request and registers
 * it with a MyCallBack through addSubscription. The callback delivers the bean or the failure
 * message with tag 1 and closes loading in onFinish, checking each time that a view is still
 * attached.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.HospitalBean;
import com.torrivio.chengyang.model.IHospitalInfoModel;
import com.torrivio.chengyang.model.Impl.HospitalInfoModel;
import com.torrivio.chengyang.presenter.IHospitalInfoPresenter;
import com.torrivio.chengyang.view.IHospitalInfoView;

public class HospitalInfoPresenter extends BasePresenter<IHospitalInfoView> implements IHospitalInfoPresenter{

    @Override
    public void getHospitalInfo() {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(hospitalInfoModel.getHospitalInfo(),
                    new MyCallBack() {

                        @Override
                        public void onSuccess(Object result) {
                            // A result that is not a HospitalBean throws ClassCastException here,
                            // before the view is reached.
                            showHospitalInfo((HospitalBean) result);
                        }

                        public void showHospitalInfo(HospitalBean result) {
                            if (isViewAttached()) {
                                getView().onSuccess(1, result);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // The numeric code is only logged; the view receives just msg.
                            LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                            if (isViewAttached()) {
                                getView().onFail(1, msg);
                            }

                        }

                        // Loading ends only here, not in onSuccess or onFailure.
                        @Override
                        public void onFinish() {
                            if (isViewAttached()) {
                                getView().closeLoading();
                            }
                        }
                    });
        }
    }

    private final IHospitalInfoModel hospitalInfoModel = new HospitalInfoModel();
}
