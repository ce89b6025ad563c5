/*
 * Gets the default PatientBean and a PaidRecordListBean by card type code, card number and
 * searchType, each through an Observable.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.PaidRecordListBean;
import com.torrivio.chengyang.bean.PatientBean;

import io.reactivex.Observable;

public interface IPayRecordModel<T> {

    Observable<MResponse<PatientBean>> getDefaultPatient();
    Observable<MResponse<PaidRecordListBean>> getPayRecorderList(String cardTypeCode, String cardNo, String searchType);
}
