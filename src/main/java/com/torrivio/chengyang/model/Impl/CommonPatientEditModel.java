/*
 * Adds, saves and deletes patients and requests a verification code through ApiWrapper, returning
 * each Observable to the caller. addPatient and savePatient both call updatePatient with "1" in
 * the sixth slot but fill the other slots differently.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import appnetframe.utils.SharedPreferencesUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.model.ICommonPatientEditModel;

import io.reactivex.Observable;

/**
 * <p>Description:<常用就诊人编辑界面模型类><br>
 */
public class CommonPatientEditModel implements ICommonPatientEditModel<MResponse> {

    @Override
    public Observable<MResponse> addPatient(String patientName, String credentialType, String credentialNo, String phone, String veriCode) {
        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(MyApplication.mInstance);
        instance.getString("user_customid", "");
        // The first argument is an empty string where savePatient passes proposerKey; phone goes
        // in the fifth slot and veriCode last.
        return ApiWrapper.getInstance().updatePatient("",patientName,credentialType,credentialNo,phone,"1",veriCode);
    }

    @Override
    public Observable<MResponse> savePatient(String proposerKey, String userName, String sex, String credentialNo, String credentialType
            , String customerId) {
        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(MyApplication.mInstance);
        instance.getString("user_customid", "");
        // Arguments are forwarded in the order received, so sex lands in the third slot,
        // credentialType in the fifth and customerId last.
        return ApiWrapper.getInstance().updatePatient(proposerKey,userName,sex,credentialNo,credentialType,"1",customerId);
    }

    @Override
    public Observable<MResponse> delPatient(String patientId) {
        return ApiWrapper.getInstance().deletePatient(patientId);
    }

    @Override
    public Observable<MResponse> getVerifyCode(String patientId) {
        // patientId is sent first, followed by "5", "0" and "0"; ChangePhoneModel makes the same
        // call with its own second argument.
        return ApiWrapper.getInstance().sendVerifyCode(patientId,"5","0","0");
    }
}
