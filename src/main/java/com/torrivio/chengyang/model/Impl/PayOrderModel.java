/*
 * Handles payment for an order: it creates a union pay order, checks a card's balance and polls
 * the order status, each through ApiWrapper. A typical flow calls requestUnionPay, then
 * queryOrderStatus with the same orderId to learn the outcome. No order state is held here between
 * calls.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.ECardBean;
import com.torrivio.chengyang.bean.OrderStatusBean;
import com.torrivio.chengyang.bean.UnionOrderBean;
import com.torrivio.chengyang.model.IPayOrderModel;

import io.reactivex.Observable;

public class PayOrderModel implements IPayOrderModel<MResponse> {

    @Override
    public Observable<MResponse<UnionOrderBean>> requestUnionPay(String orderId, String payway, String cardNo, String amount) {
        // All four values pass through in the order received; amount stays a String, so formatting
        // it is the caller's job.
        return ApiWrapper.getInstance().createUnionOrder(orderId, payway, cardNo, amount);
    }

    @Override
    public void sendRequest4UpdateRegister(String cardNo, String unionId, String orderId) {
    }

    @Override
    public void sendRequest4UpdatePay(String unionId, String orderId) {
    }

    @Override
    public Observable<MResponse<ECardBean>> sendRequest4CheckMoney(String cardNo) {
        // Only cardNo is supplied; the remaining three queryECard slots are sent as empty strings.
        return ApiWrapper.getInstance().queryECard(cardNo, "", "", "");
    }

    @Override
    public Observable<MResponse<OrderStatusBean>> queryOrderStatus(String orderId) {
        // Each call issues a fresh status query, so polling means calling this repeatedly.
        return ApiWrapper.getInstance().queryOrderStatus(orderId);
    }
}
