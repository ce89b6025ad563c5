/*
 * Starts payment of one order through one of three channels, each taking the same order id, name,
 * number and amount strings. It then queries the order's status by order number, updates payment
 * or registration, and checks an amount string.
 */
package com.torrivio.chengyang.presenter;

public interface IPayOrderPresenter {

    /**
     * 使用微信支付
     */
    void sendRequest4WXPay(String orderId, String orderName, String orderNo, String amountable);

    /**
     * 使用就诊卡支付
     */
    void sendRequest4ECardPay(String orderId, String orderName, String orderNo, String amountable);

    /**
     * 使用支付宝支付
     */
    void sendRequest4ZFBPay(String orderId, String orderName, String orderNo, String amountable);

    /**
     * 查询订单状态
     */
    void queryOrderStatus(String orderNo);

    /**
     * 更新支付状态
     */
    void sendRequest4UpdatePay();

    /**
     * Declared beside sendRequest4UpdatePay with no arguments, the same pair IWXPayEntryPresenter
     * declares.
     */
    void sendRequest4UpdateRegister();

    /**
     * 校验金额
     */
    void sendRequest4CheckMoney(String amountable);

}
