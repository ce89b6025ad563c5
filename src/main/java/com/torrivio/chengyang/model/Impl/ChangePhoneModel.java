/*
 * Backs the phone-number change flow: getVerificationCode sends a code and completeUpPhone submits
 * the old and new numbers, both through ApiWrapper with the Observable returned for the caller to
 * subscribe.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import appnetframe.network.framework.core.IResponseListener;

import com.torrivio.chengyang.model.IChangePhoneModel;

import io.reactivex.Observable;

/**
 * Description: <更换手机号的模型实现类><br>
 */
public class ChangePhoneModel implements IChangePhoneModel<MResponse> {


    public ChangePhoneModel() {
    }

    @Override
    public Observable<MResponse> getVerificationCode(String number, String byPhoneType) {
        // byPhoneType is passed through as the second argument, followed by two fixed "0" values.
        return ApiWrapper.getInstance().sendVerifyCode(number, byPhoneType, "0", "0");
    }

    @Override
    public void checkVerificationCode(String codePhone, String codeNumber, String codeType,IResponseListener<MResponse> responseListener) {
    }

    @Override
    public Observable<MResponse> completeUpPhone(String oldPhone, String newPhone) {
        return ApiWrapper.getInstance().updateLoginName(oldPhone,newPhone);
    }

}
