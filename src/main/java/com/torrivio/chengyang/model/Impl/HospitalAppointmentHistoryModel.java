/*
 * Fetches a patient's appointment and registration history and the default patient through
 * ApiWrapper, returning Observables for the caller.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.RegisterListBean;
import com.torrivio.chengyang.model.IHospitalAppointmentHistoryModel;

import io.reactivex.Observable;

/**
 * <p>Description:<预约挂号界面模型类><br>
 */
public class HospitalAppointmentHistoryModel implements IHospitalAppointmentHistoryModel<MResponse> {
    @Override
    public Observable<MResponse<RegisterListBean>> getAppointmentAndRegisterList(String patientId) {
        // Passes the integer 0 as the second argument; HospitalAppointmentRegisterModel calls the
        // same query with an empty id and 3.
        return ApiWrapper.getInstance().queryRegisterList(patientId,0);
    }

    @Override
    public Observable<MResponse<PatientBean>> getDefaultPatient() {
        return ApiWrapper.getInstance().queryDefaultPatient();
    }
}
