/*
 * Returns the user's patient list for phone payment by forwarding to ApiWrapper.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.PatientListBean;
import com.torrivio.chengyang.model.IPhonePayPatientModel;

import io.reactivex.Observable;

public class PhonePayPatientModel implements IPhonePayPatientModel<MResponse> {
    @Override
    public Observable<MResponse<PatientListBean>> getDefaultPatient() {
        // Calls queryPatientList despite the method name, matching
        // ICCardPrePaidModel.getDefaultPatient.
        return ApiWrapper.getInstance().queryPatientList();
    }
}
