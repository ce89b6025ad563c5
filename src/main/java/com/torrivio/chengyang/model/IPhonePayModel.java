/*
 * Fetches a PayRecordBean by cardFid and creates an order from eight Strings; because all of them
 * are Strings, a misordered argument still compiles.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.OrderBean;
import com.torrivio.chengyang.bean.PayRecordBean;

import io.reactivex.Observable;

public interface IPhonePayModel<T>{

    Observable<MResponse<PayRecordBean>> getPayRecord(String cardFid);
    Observable<MResponse<OrderBean>> createOrder(String crmUserRegId,String payOrderFee,String cardFid,String partnerId,String recipeId,String feeType,String bizSource,String payScene);
}
