/*
 * Adds to ILoadDataView getters for type, item id, patient name and patient id, and three result
 * calls. refreshReport and refreshCheckType1 each take a ReportDetailBean, while
 * refreshCheckType2List takes nothing, so its data can come only from the list getCheckType2Report
 * returns.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.ReportDetailBean;
import com.torrivio.chengyang.bean.RspCheckType2Report;

import java.util.ArrayList;

public interface IHospitalReportDesView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getType();

    String getItemId();

    String getPatientName();

    String getPatientId();

    void refreshReport(ReportDetailBean data);

    void refreshCheckType2List();

    void refreshCheckType1(ReportDetailBean data);

    ArrayList<RspCheckType2Report> getCheckType2Report();
}
