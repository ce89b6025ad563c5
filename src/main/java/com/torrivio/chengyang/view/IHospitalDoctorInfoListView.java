/*
 * Adds to ILoadDataView a department id getter, the view's DoctorBean list and a refreshData that
 * takes no arguments.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.DoctorBean;

import java.util.ArrayList;

public interface IHospitalDoctorInfoListView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    void refreshData();

    String getDepartmentId();

    ArrayList<DoctorBean> getDoctorList();
}
