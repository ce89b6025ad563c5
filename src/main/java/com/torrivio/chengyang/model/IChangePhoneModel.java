/*
 * Mixes two call styles: checkVerificationCode reports through an IResponseListener, while
 * getVerificationCode and completeUpPhone return an Observable of a raw MResponse with no typed
 * body.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import appnetframe.network.framework.core.IResponseListener;

import io.reactivex.Observable;

public interface IChangePhoneModel<T> {

    void checkVerificationCode(String verificationCode, String phoneNumber, String type, IResponseListener<T> listener);
    Observable<MResponse> getVerificationCode(String newPhone, String type);
    Observable<MResponse> completeUpPhone(String phone, String verificationCode);
}
