package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import appnetframe.network.framework.core.IResponseListener;

import com.torrivio.chengyang.bean.LoginBean;

import io.reactivex.Observable;

/**
 * <p>Description:<登陆回调界面模型层><br>
 */
public interface ITorrivioActivityModel<T> {
    /**
     * <p>Title: <用登录捷电请求登录><br>
     */
    public Observable<MResponse<LoginBean>> doLogin(String username, String password);

    /**
     * <p>Title: <发送请求获取版本><br>
     */
    public void getNewVersion(IResponseListener<T> responseListener);
}
