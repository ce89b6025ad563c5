/*
 * Mixes Observable requests for union pay, order status and sendRequest4CheckMoney with two void
 * update calls that return nothing to the caller.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.ECardBean;
import com.torrivio.chengyang.bean.OrderStatusBean;
import com.torrivio.chengyang.bean.UnionOrderBean;

import io.reactivex.Observable;

public interface IPayOrderModel<T> {


    /**
     * Takes four Strings, so arguments in the wrong order still compile.
     */
    Observable<MResponse<UnionOrderBean>> requestUnionPay(String orderId, String payScene, String cardNo, String realName);
    Observable<MResponse<OrderStatusBean>> queryOrderStatus(String orderId);
    Observable<MResponse<ECardBean>> sendRequest4CheckMoney(String patientId);
    /**
     * Both update methods are void, so no result or error reaches the caller through this
     * interface.
     */
    void sendRequest4UpdatePay(String prePayRequest, String prePayResponse);
    void sendRequest4UpdateRegister(String his_e_id, String orderId, String payScene);
}
