/*
 * Fetches a PatientListBean from two flag strings and sets a default patient, both through
 * Observables of MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.PatientListBean;

import io.reactivex.Observable;

public interface ICommonPatientModel<T> {

    Observable<MResponse<PatientListBean>> getCommonPatientList(String flag1,String flag2);
    Observable<MResponse> setDefaultPatient(String patientId, boolean isResetDefault);

}
