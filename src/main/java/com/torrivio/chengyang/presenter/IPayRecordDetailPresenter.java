package com.torrivio.chengyang.presenter;

/**
 * Description:支付记录接口层
 */

public interface IPayRecordDetailPresenter {

    /**
     * 获取支付记录详情
     */
    void getPayRecordDetail();

}
