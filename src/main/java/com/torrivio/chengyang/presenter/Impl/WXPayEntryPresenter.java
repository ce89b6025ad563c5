/*
 * Reports the result of a payment or a registration back to the server for its view. Both public
 * methods act only while a view is attached. Offline, they show the no_internet string as a toast
 * and send nothing. Online, they read the identifiers from the view at call time and pass them to
 * WXPayEntryModel. They then either toast the reply's errorMsg or move the view on with
 * go2NextPage.
 */
package com.torrivio.chengyang.presenter.Impl;

import appnetframe.network.framework.core.MResponse;
import appnetframe.network.framework.core.ResponseListener;
import appnetframe.utils.NetworkUtil;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.IWXPayEntryModel;
import com.torrivio.chengyang.model.Impl.WXPayEntryModel;
import com.torrivio.chengyang.presenter.IWXPayEntryPresenter;
import com.torrivio.chengyang.wxapi.IWXPayEntryView;
import com.torrivio.jiyifuyuan.R;

public class WXPayEntryPresenter extends BasePresenter<IWXPayEntryView> implements IWXPayEntryPresenter {
    private final IWXPayEntryModel payEntryModel;

    public WXPayEntryPresenter() {
        payEntryModel = new WXPayEntryModel();
    }

    @Override
    public void sendRequest4UpdatePay() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                // The order id and status are read from the view at the moment the request is
                // sent, so the view must hold them before this method is called.
                payEntryModel.sendRequest4UpdatePay(getView().getOrderId(), getView().getOrderStatus(), new ResponseListener<MResponse>() {

                    @Override
                    public void onError(MResponse error) {
                        handleError(error);
                    }

                    @Override
                    public void onResponse(MResponse response) {
                        handleResponse(response);
                    }

                    // The server's errorMsg is shown exactly as given, and go2NextPage is not
                    // called on this path.
                    private void handleError(MResponse error) {
                        if (isViewAttached()) {
                            getView().showToast(error.errorMsg);
                        }
                    }

                    // Any reply on the success path leads to go2NextPage; the response body is not
                    // inspected.
                    private void handleResponse(MResponse o) {
                        if (isViewAttached()) {
                            getView().go2NextPage();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void sendRequest4UpdateRegister() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
            } else {
                // Same flow as sendRequest4UpdatePay, but it sends the register id, registration
                // status and pay type read from the view.
                payEntryModel.sendRequest4UpdateRegister(getView().getRegisterId(), getView().getRegStatus(), getView().getPayType(), new ResponseListener<MResponse>() {

                    @Override
                    public void onError(MResponse error) {
                        handleError(error);
                    }

                    @Override
                    public void onResponse(MResponse response) {
                        handleResponse(response);
                    }

                    private void handleError(MResponse error) {
                        if (isViewAttached()) {
                            getView().showToast(error.errorMsg);
                        }
                    }

                    private void handleResponse(MResponse o) {
                        if (isViewAttached()) {
                            getView().go2NextPage();
                        }
                    }
                });
            }
        }
    }
}
