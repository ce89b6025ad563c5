/*
 * Adds to ILoadDataView a patient id getter and the view's RegisterDetailBean history list, plus a
 * refreshData that takes no arguments.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.RegisterDetailBean;

import java.util.ArrayList;

public interface IHospitalAppointmentHistoryView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getPatientId();

    void refreshData();

    ArrayList<RegisterDetailBean> getHistoryList();
}
