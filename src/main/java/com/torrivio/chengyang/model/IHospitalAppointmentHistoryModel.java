/*
 * Declares two Observable requests: one for the default PatientBean and one for a RegisterListBean
 * for a given patientId.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.RegisterListBean;

import io.reactivex.Observable;

public interface IHospitalAppointmentHistoryModel<T> {

    Observable<MResponse<PatientBean>> getDefaultPatient();

    Observable<MResponse<RegisterListBean>> getAppointmentAndRegisterList(String patientId);
}
