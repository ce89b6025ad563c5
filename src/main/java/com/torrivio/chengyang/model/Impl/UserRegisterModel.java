/*
 * Covers registration-side code requests, code checks and password reset through ApiWrapper. The
 * two code-request methods use the same call and differ only in a type literal. Each method
 * returns the Observable unchanged.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import appnetframe.utils.StringUtils;

import com.torrivio.chengyang.bean.ImgCodeBean;
import com.torrivio.chengyang.model.IUserRegisterModel;

import io.reactivex.Observable;

public class UserRegisterModel implements IUserRegisterModel<MResponse> {
    @Override
    public Observable<MResponse> getVerifyCode(String phone, String imgCode, String imgKey) {
        // The type literal "1" here matches the one used by UserLoginModel.getVerifyCode.
        return ApiWrapper.getInstance().sendVerifyCode(phone, "1", imgCode, imgKey);
    }

    @Override
    public Observable<MResponse> getVerifyCodeFromForget(String phone, String imgCode, String imgKey) {
        // Differs from getVerifyCode only in the type literal "2"; phone and image code values are
        // passed the same way.
        return ApiWrapper.getInstance().sendVerifyCode(phone, "2", imgCode,imgKey);
    }

    @Override
    public Observable<MResponse> checkVerifyCode(String phone, String code) {
        return ApiWrapper.getInstance().checkVerifyCode(phone, code);
    }

    @Override
    public Observable<MResponse> doResetPassAction(String phone, String newPas, String testCode) {
        StringUtils.getEncryStr(newPas);
        // Calls the three-argument ApiWrapper.updatePassword. UpdatePasswordModel instead calls
        // modifyPassword with an extra type.
        return ApiWrapper.getInstance().updatePassword(phone, newPas, testCode);
    }

    @Override
    public Observable<MResponse<ImgCodeBean>> getImgVerifyCode() {
        return ApiWrapper.getInstance().getImgVerifyCode();
    }
}
