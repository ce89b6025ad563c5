package com.torrivio.chengyang.presenter;

/**
 * Description:支付记录
 */

public interface IPayRecordPresenter {

    /**
     * 获取支付记录集合
     */
    void getPayRecorderList();

    /**
     * 获取默认就诊人
     */
    void getDefaultPatient();
}
