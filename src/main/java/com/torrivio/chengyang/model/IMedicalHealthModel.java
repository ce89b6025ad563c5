/*
 * Sends the patient card id, patientId, specicalDiet and content for a response typed only as
 * Object, and fetches the default PatientBean.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.PatientBean;

import io.reactivex.Observable;

public interface IMedicalHealthModel<T> {

    Observable<MResponse<Object>> getMedicalHealthModel(String patientCardId, String patientId, String specicalDiet, String content);
    Observable<MResponse<PatientBean>> getDefaultPatient();
}
