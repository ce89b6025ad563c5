/*
 * Sends a new user's registration and password resets to ApiWrapper and returns each resulting
 * Observable.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import appnetframe.utils.StringUtils;

import com.torrivio.chengyang.model.IUserRegisterPswModel;

import io.reactivex.Observable;

public class UserRegisterPswModel implements IUserRegisterPswModel<MResponse> {
    @Override
    public Observable<MResponse> sendRegisterRequestToServer(String phone, String psw, String name, String eID, String code) {
        StringUtils.getEncryStr(psw);
        // phone fills both the first and the last argument of registerUser.
        return ApiWrapper.getInstance().registerUser(phone, psw, name, eID, code,phone);
    }

    @Override
    public Observable<MResponse> doResetPassAction(String phone, String newPas, String testCode) {
        StringUtils.getEncryStr(newPas);
        // Uses the same updatePassword call and argument order as
        // UserRegisterModel.doResetPassAction.
        return ApiWrapper.getInstance().updatePassword(phone, newPas, testCode);
    }
}
