/*
 * Declares verification-code and password-reset requests, each returning an Observable; only
 * getImgVerifyCode carries a typed payload, ImgCodeBean. getVerifyCode and getVerifyCodeFromForget
 * share the same three-string signature, so the method chosen selects the request.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.ImgCodeBean;

import io.reactivex.Observable;

/**
 * Description: <忘记密码一模型层<br>
 */
public interface IUserRegisterModel<T> {

    public Observable<MResponse> getVerifyCode(String phone, String imgCode, String codeType);

    public Observable<MResponse> getVerifyCodeFromForget(String phone, String imgCode, String codeType);

    public abstract Observable<MResponse> checkVerifyCode(String phone, String codePhone);

    public abstract Observable<MResponse> doResetPassAction(String curPsw, String newPsw, String repeatPsw);

    public Observable<MResponse<ImgCodeBean>> getImgVerifyCode();


}
