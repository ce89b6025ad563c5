/*
 * Sends a password reset to ApiWrapper.modifyPassword with the phone, new password, verification
 * code and a type value, and returns its Observable.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import appnetframe.utils.StringUtils;

import com.torrivio.chengyang.model.IUpdatePasswordModel;

import io.reactivex.Observable;

public class UpdatePasswordModel implements IUpdatePasswordModel<MResponse> {
    @Override
    public Observable<MResponse> doResetPassAction(String phone, String newPass, String testCode,String type) {
        StringUtils.getEncryStr(newPass);
        return ApiWrapper.getInstance().modifyPassword(phone, newPass, testCode, type);
    }
}
