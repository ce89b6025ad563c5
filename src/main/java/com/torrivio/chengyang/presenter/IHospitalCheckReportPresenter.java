package com.torrivio.chengyang.presenter;

/**
 * 说明：检查报告，页面对应的prenter接口，
 */

public interface IHospitalCheckReportPresenter {

    /**
     * 获取检查报告
     */
    void getCheckReportList();
}
