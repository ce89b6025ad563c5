package com.torrivio.chengyang.presenter;

/**
 * Description:待缴费清单
 */

public interface IChargeListPresenter {

    /**
     * 获取待缴费信息
     */
    void getChargeList();
}
