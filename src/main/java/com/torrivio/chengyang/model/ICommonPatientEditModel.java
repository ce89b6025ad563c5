/*
 * Declares add, save, delete and verify-code requests for patients, each returning an Observable
 * of an untyped MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import io.reactivex.Observable;

public interface ICommonPatientEditModel<T> {

    Observable<MResponse> addPatient(String patientName, String cardNo, String phone, String gender,String birthDate);
    /**
     * Takes the same fields as addPatient, plus a leading patientId.
     */
    Observable<MResponse> savePatient(String patientId, String patientName, String cardNo, String phone, String gender,String birthDate);
    Observable<MResponse> delPatient(String patientId);
    Observable<MResponse> getVerifyCode(String mobilePhone);
}
