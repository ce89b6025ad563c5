/*
 * Runs a version check and a login for its view. Each public method acts only while a view is
 * attached, then checks the data connection. Offline, it writes 0 under the preference key
 * "state_key" and sends nothing. Online, it calls the matching method on the TorrivioModel built
 * in the constructor. The callbacks check attachment again before updating the view, since they
 * run after the request was sent.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import appnetframe.network.framework.core.MResponse;
import appnetframe.network.framework.core.ResponseListener;
import appnetframe.utils.NetworkUtil;
import appnetframe.utils.SharedPreferencesUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.LoginBean;
import com.torrivio.chengyang.bean.RspUpGrade;
import com.torrivio.chengyang.model.ITorrivioActivityModel;
import com.torrivio.chengyang.model.Impl.TorrivioModel;
import com.torrivio.chengyang.presenter.ITorrivioPresenter;
import com.torrivio.chengyang.view.ITorrivioView;

public class TorrivioPresenter extends BasePresenter<ITorrivioView> implements ITorrivioPresenter {
    private final ITorrivioActivityModel torrivioModel;

    public TorrivioPresenter() {
        torrivioModel = new TorrivioModel();
    }


    @Override
    public void getNewVersion() {
        if (isViewAttached()) {
            // Offline, only the preference is written. The view gets no setUpGrade call in this
            // branch, so it cannot rely on receiving one after calling getNewVersion.
            if (!NetworkUtil.dataConnected()) {
                /**
                 * 无网络时将 state_key 置为 0
                 */
                SharedPreferencesUtils.getInstance(MyApplication.mInstance).putInt("state_key", 0).commit();
            } else {
                torrivioModel.getNewVersion(new ResponseListener<MResponse<RspUpGrade>>() {

                    @Override
                    public void onError(MResponse<RspUpGrade> error) {
                        handleError(error);
                    }

                    @Override
                    public void onResponse(MResponse<RspUpGrade> response) {
                        handleResponse(response);
                    }

                    // A failed request still reaches setUpGrade, with a newly built RspUpGrade.
                    // The view therefore handles success and failure through one method and has to
                    // tell an empty bean from a real one.
                    private void handleError(MResponse<RspUpGrade> error) {
                        RspUpGrade rspUpGrade = new RspUpGrade();
                        if (isViewAttached()) {
                            getView().setUpGrade(rspUpGrade);
                        }
                    }

                    // Hands over response.result as received, with no check on its content.
                    private void handleResponse(MResponse<RspUpGrade> response) {
                        RspUpGrade rspUpGrade = response.result;
                        if (isViewAttached()) {
                            getView().setUpGrade(rspUpGrade);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void doLogin(String xUsername, String xPassword) {
        if (isViewAttached()) {
            // Offline, login is treated as successful: state_key is set to 0 and go2SuccessLogin
            // is called, while xUsername and xPassword are not used at all.
            if (!NetworkUtil.dataConnected()) {
                SharedPreferencesUtils.getInstance(MyApplication.mInstance).putInt("state_key", 0).commit();
                getView().go2SuccessLogin();
            } else {
                // The request object returned by torrivioModel.doLogin is passed, together with
                // its callback, to addSubscription from BasePresenter instead of being started
                // here.
                addSubscription(torrivioModel.doLogin(xUsername, xPassword), new MyCallBack<LoginBean>() {

                    @Override
                    public void onSuccess(LoginBean model) {
                        handleLogin(model);
                    }

                    // The failure is logged with both code and message, but only the message
                    // reaches the view, under type 1, the same type onSuccess uses for a login
                    // result.
                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils.d("userLogin  onFailure:" + code + "   " + msg);
                        if (isViewAttached()) {
                            getView().onFail(1, msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (isViewAttached()) {
                        }
                    }

                    private void handleLogin(LoginBean model) {
                        if (isViewAttached()) {
                            getView().onSuccess(1, model);
                        }
                    }
                });
            }
        }
    }
}
