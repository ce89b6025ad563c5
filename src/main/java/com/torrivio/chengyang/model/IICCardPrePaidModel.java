/*
 * Sends a card payment by serial number and money string to an IResponseListener, and separately
 * fetches the default patient as a PatientListBean rather than a PatientBean.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import appnetframe.network.framework.core.IResponseListener;

import com.torrivio.chengyang.bean.PatientListBean;

import io.reactivex.Observable;

public interface IICCardPrePaidModel<T> {
    void sendOneCardPay(String serialNumber, String money, IResponseListener<T> listener);
    Observable<MResponse<PatientListBean>> getDefaultPatient();
}
