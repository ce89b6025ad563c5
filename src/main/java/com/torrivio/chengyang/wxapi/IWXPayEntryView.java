/*
 * View contract for the payment-result screen: toasts, stored order/registration values,
 * navigation.
 */
package com.torrivio.chengyang.wxapi;

public interface IWXPayEntryView {
    void showToast(String msg);
    String getOrderId();
    String getOrderStatus();
    void go2NextPage();
    String getRegisterId();
    String getRegStatus();
    String getPayType();
}
