/*
 * Declares only a request for the default PatientBean, which is returned through an Observable.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.PatientBean;

import io.reactivex.Observable;

public interface IHospitalInspectionReportModel<T> {
    Observable<MResponse<PatientBean>> getDefaultPatient();

}
