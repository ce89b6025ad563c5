/*
 * Adds to ILoadDataView getters for patient id, name and report type, plus the view's ReportBean
 * list and a refreshData without arguments.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.ReportBean;

import java.util.ArrayList;

public interface IHospitalCheckReportView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getPatientId();

    String getPatientName();

    String getReportType();

    void refreshData();

    ArrayList<ReportBean> getCheckReportList();
}
