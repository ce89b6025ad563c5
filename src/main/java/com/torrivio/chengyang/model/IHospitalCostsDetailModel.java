/*
 * Both requests return InHospitalDayPayBean; getChargeList takes the card type code and number
 * that getHospitalCosts takes, plus inpatientNumber, apartimentCode and chargeDate.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.InHospitalDayPayBean;

import io.reactivex.Observable;

public interface IHospitalCostsDetailModel<T> {
    Observable<MResponse<InHospitalDayPayBean>> getHospitalCosts(String cardTypeCode, String cardNo);
    Observable<MResponse<InHospitalDayPayBean>> getChargeList(String inpatientNumber, String apartimentCode, String chargeDate, String cardTypeCode, String cardNo);
}
