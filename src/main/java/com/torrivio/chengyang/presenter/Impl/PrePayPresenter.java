/*
 * Starts a prepayment. After checking for a data connection, it sends the view's name, serial
 * number, amount and ID card value through PrePayModel, and on success hands the returned order id
 * to the view's go2PrePay. It uses a ResponseListener rather than addSubscription, so this request
 * is not registered with BasePresenter's subscriptions. Responses arrive as plain Objects that are
 * cast to MResponse, and both handlers return early if the view has detached.
 */
package com.torrivio.chengyang.presenter.Impl;

import appnetframe.network.framework.core.MResponse;
import appnetframe.network.framework.core.ResponseListener;
import appnetframe.utils.NetworkUtil;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.RspPrepayOrderInfo;
import com.torrivio.chengyang.model.IPrePayModel;
import com.torrivio.chengyang.model.Impl.PrePayModel;
import com.torrivio.chengyang.presenter.IPrePayPresenter;
import com.torrivio.chengyang.view.IPrePayView;
import com.torrivio.jiyifuyuan.R;

public class PrePayPresenter extends BasePresenter<IPrePayView> implements IPrePayPresenter {

    private final IPrePayModel prePayModel;

    public PrePayPresenter(){
        prePayModel = new PrePayModel();
    }

    @Override
    public void sendRequestIs4SerialPrePay() {
        if (isViewAttached()) {
            // Without a data connection, only a toast is shown; no loading indicator appears and
            // no request is sent.
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                getView().showLoading();
                prePayModel.sendRequestIs4SerialPrePay(getView().getRealName(),getView().getSerialNumber(),getView().getPayAmount(),getView().getIdCard(),new ResponseListener() {
                    @Override
                    public void onError(Object tag) {
                        // The error tag is cast to MResponse, so the model must deliver that type
                        // on failure too.
                        MResponse mResponse = (MResponse) tag;
                        onPrePayError(mResponse);
                    }

                    @Override
                    public void onResponse(Object response) {
                        MResponse mResponse = (MResponse) response;
                        onPrePayResponse(mResponse);
                    }

                    // On error, the loading indicator is closed and the message carried in the
                    // MResponse is shown as a toast.
                    private void onPrePayError(MResponse mResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().closeLoading();
                        getView().showToast(mResponse.errorMsg);

                    }

                    private void onPrePayResponse(MResponse mResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The result is cast to RspPrepayOrderInfo, so the model must place that
                        // type in the response's result field.
                        RspPrepayOrderInfo rspPrepayOrderInfo = (RspPrepayOrderInfo) mResponse.result;
                        // go2PrePay runs before closeLoading, so the next step is started while
                        // the indicator is still showing.
                        getView().go2PrePay(rspPrepayOrderInfo.orderId);
                        getView().closeLoading();
                    }
                });
            }
        }
    }
}
