package com.torrivio.chengyang.presenter;

/**
 * Description:未缴费接口层
 */

public interface IUnPayRecordDetailPresenter {

    /**
     * 获取未到费详情
     */
    void getUnPayRecordDetail();

}
