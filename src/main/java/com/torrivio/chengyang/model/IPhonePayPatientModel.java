/*
 * Fetches the default patient as a PatientListBean rather than a single PatientBean.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.PatientListBean;

import io.reactivex.Observable;

public interface IPhonePayPatientModel<T> {
    Observable<MResponse<PatientListBean>> getDefaultPatient();
}
