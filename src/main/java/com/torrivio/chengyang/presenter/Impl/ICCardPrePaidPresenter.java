/*
 * Drives the card top-up screen with two independent requests. sendOneCardPay checks the
 * connection, then sends the view's real name and patient card through a listener-based model
 * call; a reply opens the card payment screen with the RspOneCardPay result, and an error shows
 * its message. getDefaultPatient goes through addSubscription instead and passes the default entry
 * of the patient list to the view under code 1. Both paths show loading first and close it once a
 * reply is handled.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import appnetframe.network.framework.core.MResponse;
import appnetframe.network.framework.core.ResponseListener;
import appnetframe.utils.NetworkUtil;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.PatientListBean;
import com.torrivio.chengyang.bean.RspOneCardPay;
import com.torrivio.chengyang.model.IICCardPrePaidModel;
import com.torrivio.chengyang.model.Impl.ICCardPrePaidModel;
import com.torrivio.chengyang.presenter.IICCardPrePaidPresenter;
import com.torrivio.chengyang.view.IICCardPrePaidView;
import com.torrivio.jiyifuyuan.R;

/**
 * 圈存缴费
 */
public class ICCardPrePaidPresenter extends BasePresenter<IICCardPrePaidView>implements IICCardPrePaidPresenter {
    private final IICCardPrePaidModel prePaidModel = new ICCardPrePaidModel();

    @Override
    public void sendOneCardPay() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                // Without a data connection nothing is sent and loading is never shown, so there
                // is nothing to close.
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                prePaidModel.sendOneCardPay(getView().getRealName(), getView().getPatientCard(), new ResponseListener() {
                    @Override
                    public void onError(Object error) {
                        showError((MResponse) error);

                    }

                    @Override
                    public void onResponse(Object response) {
                        showCardPay((MResponse) response);
                    }

                    private void showError(MResponse mResponse) {
                        if (!isViewAttached()) return;
                        getView().closeLoading();
                        getView().showToast(mResponse.errorMsg);
                    }

                    private void showCardPay(MResponse mResponse) {
                        if (!isViewAttached()) return;
                        // The response's result is cast directly to RspOneCardPay before it is
                        // handed to the view.
                        RspOneCardPay payBean = (RspOneCardPay) mResponse.result;
                        getView().go2ICCardPayActivity(payBean);
                        // Navigation is requested first, and loading is closed only afterwards.
                        getView().closeLoading();
                    }
                });
            }
        }
    }

    @Override
    public void getDefaultPatient() {
        if (isViewAttached()) {
            getView().showLoading();
            // Unlike sendOneCardPay, no connection check runs here; a network failure comes back
            // through onFailure under code 1.
            addSubscription(prePaidModel.getDefaultPatient(), new MyCallBack() {
                @Override
                public void onSuccess(Object result) {
                    showDefaultPatient((PatientListBean) result);
                }

                @Override
                public void onFailure(int status, String msg) {
                    LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                    if (isViewAttached())
                        getView().onFail(1, msg);
                }

                @Override
                public void onFinish() {
                    if (isViewAttached())
                        getView().closeLoading();
                }
            });

        }
    }

    private void showDefaultPatient(PatientListBean bean) {
        if (isViewAttached()) {
            PatientBean patientBean = null;
            // Every entry is checked, and a later default overwrites an earlier one, so with
            // several defaults the last one wins; with none, null is passed to the view.
            for (PatientBean info : bean.list) {
                if (info.is_default()) {
                    patientBean = info;
                }
            }
            getView().onSuccess(1, patientBean);
        }
    }

}
