/*
 * Declares the login-screen operations in two styles: doLogin, checkVerifyCode, getVerifyCode and
 * getImgVerifyCode return Observables for the caller to subscribe to, while getCommonPatientList
 * and newLogingin return void, and newLogingin reports through the NetResponseListener it is
 * given.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.ImgCodeBean;
import com.torrivio.chengyang.bean.LoginBean;
import com.torrivio.chengyang.listener.NetResponseListener;

import io.reactivex.Observable;

/**
 * Description: <用户登录模型层><br>
 */
public interface IUserLoginModel<T> {

    public Observable<MResponse<LoginBean>> doLogin(String userName, String userPass);

    public Observable<MResponse> checkVerifyCode(String phone, String verifyCode);

    public Observable<MResponse> getVerifyCode(String phone, String imgCode, String imgKey);

    public Observable<MResponse<ImgCodeBean>> getImgVerifyCode();

    public void getCommonPatientList(String cid, String proposerKey);

    public void newLogingin(String customerId, String passWord, NetResponseListener i);

}
