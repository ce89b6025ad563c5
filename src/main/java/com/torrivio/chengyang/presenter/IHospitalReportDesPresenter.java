package com.torrivio.chengyang.presenter;

/**
 * 说明：报告详情，对应的presenter
 */

public interface IHospitalReportDesPresenter {

    /**
     * 获取报告详情
     */
    void getReportDetail();
}
