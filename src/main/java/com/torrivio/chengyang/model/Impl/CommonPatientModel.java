/*
 * Reads the patient list and updates the default patient through ApiWrapper, returning the
 * Observables unsubscribed.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.PatientListBean;
import com.torrivio.chengyang.model.ICommonPatientModel;

import io.reactivex.Observable;

/**
 * <p>Description:<常用就诊人模型类><br>
 */
public class CommonPatientModel implements ICommonPatientModel<MResponse> {
    @Override
    public Observable<MResponse<PatientListBean>> getCommonPatientList(String proposerKey, String hospitalId) {
        return ApiWrapper.getInstance().queryPatientList();
    }

    @Override
    public Observable<MResponse> setDefaultPatient(String proposerKey,boolean status) {
        // status is passed as a boolean alongside proposerKey, with no conversion in this class.
        return ApiWrapper.getInstance().updateDefaultPatient(proposerKey,status);
    }
}
