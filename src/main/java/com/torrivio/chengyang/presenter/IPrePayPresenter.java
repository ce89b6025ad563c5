/*
 * Declares a single no-argument request that asks whether prepayment is available.
 */
package com.torrivio.chengyang.presenter;

public interface IPrePayPresenter {
    /**
     * 请求是否开通一卡通
     */
    void sendRequestIs4SerialPrePay();



}
