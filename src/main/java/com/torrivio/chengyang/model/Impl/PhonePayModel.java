/*
 * Lists a patient's unpaid records and creates a payment order from the chosen charge, both
 * through ApiWrapper.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.OrderBean;
import com.torrivio.chengyang.bean.PayRecordBean;
import com.torrivio.chengyang.model.IPhonePayModel;

import io.reactivex.Observable;

public class PhonePayModel implements IPhonePayModel<MResponse> {

    @Override
    public Observable<MResponse<PayRecordBean>> getPayRecord(String patientId) {
        // Only patientId is supplied; the six remaining filter slots are sent as empty strings.
        return ApiWrapper.getInstance().queryNotPayRecordList(patientId, "", "", "", "", "", "");
    }

    @Override
    public Observable<MResponse<OrderBean>> createOrder(String patientId, String chargeType, String amount, String regId, String itemId, String itemName, String cardNo, String flag) {
        // All eight values pass through in the same order. The amount is a String and nothing is
        // validated here, so the caller must check it before calling.
        return ApiWrapper.getInstance().createOrder(patientId, chargeType, amount, regId, itemId, itemName, cardNo, flag);
    }
}
