/*
 * Adds only loading and toast calls to ILoadDataView's two callbacks.
 */
package com.torrivio.chengyang.view;

/**
 * 预检报告
 */
public interface IHospitalInspectionReportView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);
}
