/*
 * Declares two no-argument requests, one updating payment and one updating registration.
 */
package com.torrivio.chengyang.presenter;

public interface IWXPayEntryPresenter {

    /**
     * 微信支付回调
     */
    void sendRequest4UpdatePay();

    void sendRequest4UpdateRegister();
}
