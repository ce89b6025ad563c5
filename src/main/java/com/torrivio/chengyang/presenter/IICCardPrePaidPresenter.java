package com.torrivio.chengyang.presenter;

/**
 * 说明：就诊卡预缴，页面对应的presenter
 */

public interface IICCardPrePaidPresenter {

    /**
     * 发送预缴费请求
     */
    void sendOneCardPay();

    /**
     * 获取默认就诊人
     */
    void getDefaultPatient();
}
