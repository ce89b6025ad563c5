/*
 * Adds to ILoadDataView a department id getter and the view's DoctorScheduleBean list, with a
 * refreshData that takes no arguments.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.DoctorScheduleBean;

import java.util.ArrayList;

public interface IDoctorFragment extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getDepartmentId();

    void refreshData();

    ArrayList<DoctorScheduleBean> getDoctors();
}
