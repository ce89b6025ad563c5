/*
 * Gives this activity model a login by forwarding name and password to ApiWrapper.login, the same
 * call that UserLoginModel.doLogin uses, and returning its Observable.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import appnetframe.network.framework.core.IResponseListener;

import com.torrivio.chengyang.bean.LoginBean;
import com.torrivio.chengyang.model.ITorrivioActivityModel;

import io.reactivex.Observable;

public class TorrivioModel implements ITorrivioActivityModel<MResponse> {

    @Override
    public void getNewVersion(IResponseListener<MResponse> listener) {
    }

    @Override
    public Observable<MResponse<LoginBean>> doLogin(String name, String psw) {
        return ApiWrapper.getInstance().login(name, psw);
    }

}
