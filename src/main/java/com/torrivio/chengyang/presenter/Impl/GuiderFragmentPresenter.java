/*
 * Serves a guide screen with two independent requests to an IGuiderFragment. The category request
 * goes through addSubscription with a MyCallBack and reports under code 1; it shows no loading
 * indicator first, but its onFinish still calls closeLoading. The chat request needs a data
 * connection, shows loading and uses a ResponseListener passed straight to the model instead of
 * addSubscription. On a response it tells the view to run chatLogin, and on an error it shows the
 * response's error message; both paths close loading themselves.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import appnetframe.network.framework.core.MResponse;
import appnetframe.network.framework.core.ResponseListener;
import appnetframe.utils.NetworkUtil;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.ContentCategoryListBean;
import com.torrivio.chengyang.bean.RspEMChatLoadingFailure;
import com.torrivio.chengyang.model.IGuiderFragmentModel;
import com.torrivio.chengyang.model.Impl.GuiderFragmentModel;
import com.torrivio.chengyang.presenter.IGuiderFragmetPresenter;
import com.torrivio.chengyang.view.IGuiderFragment;
import com.torrivio.jiyifuyuan.R;

public class GuiderFragmentPresenter extends BasePresenter<IGuiderFragment> implements IGuiderFragmetPresenter {

    private final IGuiderFragmentModel guiderFragmentModel = new GuiderFragmentModel();


    @Override
    public void getHospitalCategoryIdList() {
        if (isViewAttached()) {
            // The request is sent as soon as the view is attached; unlike the chat request, no
            // connectivity check comes first.
            addSubscription(guiderFragmentModel.getHospitalCategoryIdList(), new MyCallBack() {
                @Override
                public void onSuccess(Object data) {
                    onCategoryList((ContentCategoryListBean) data);
                }

                public void onCategoryList(ContentCategoryListBean bean) {
                    if (isViewAttached()) {
                        // The whole ContentCategoryListBean is forwarded under code 1.
                        getView().onSuccess(1, bean);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d("guider source  onFailure:" + code + "   " + message);
                    if (isViewAttached()) {
                        getView().onFail(1, message);
                    }
                }

                @Override
                public void onFinish() {
                    if (isViewAttached()) {
                        getView().closeLoading();
                    }
                }
            });
        }
    }

    @Override
    public void sendRequest4EMChat(String chatUserName) {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                // The offline message is read from a string resource through the application
                // instance instead of being written inline.
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            } else {
                getView().showLoading();
                // This request bypasses addSubscription: the listener is handed straight to the
                // model, so there is no onFinish and each outcome closes loading itself.
                guiderFragmentModel.sendRequest4EMChat(chatUserName, new ResponseListener() {
                    @Override
                    public void onError(Object errorCode) {
                        // The error object is cast to MResponse so its errorMsg can be shown.
                        onErrorResponse((MResponse) errorCode);
                    }

                    @Override
                    public void onResponse(Object response) {
                        onLoginResponse((MResponse) response);
                    }

                    public void onErrorResponse(MResponse response) {
                        if (isViewAttached()) {
                            // Loading is closed before the error toast appears.
                            getView().closeLoading();
                            getView().showToast(response.errorMsg);
                        }
                    }

                    public void onLoginResponse(MResponse response) {
                        RspEMChatLoadingFailure result = (RspEMChatLoadingFailure) response.result;
                        if (isViewAttached()) {
                            // Once a response arrives and the view is attached, chatLogin is
                            // called first and loading is closed afterwards.
                            getView().chatLogin();
                            getView().closeLoading();
                        }
                    }
                });

            }
        }
    }
}
