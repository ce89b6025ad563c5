/*
 * Looks up the doctors linked to a patient by forwarding the patient id to ApiWrapper.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.MyDoctorListBean;
import com.torrivio.chengyang.model.IMyDoctorModel;

import io.reactivex.Observable;

public class MyDoctorModel implements IMyDoctorModel<MResponse> {
    @Override
    public Observable<MResponse<MyDoctorListBean>> queryMyDoctor(String patientId) {
        // The patient id is passed unchanged and the Observable is returned as is.
        return ApiWrapper.getInstance().queryMyDoctor(patientId);
    }
}
