/*
 * Adds a patient card from name, card number, mobile number and verify code, returning an
 * Observable of an untyped MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import io.reactivex.Observable;

public interface IOnLinePatientCardModel <T extends Object>{
    Observable<MResponse> addOnLinePatientCard(String patientName, String patientCardNo, String patientMobile, String verifyCode);
}
