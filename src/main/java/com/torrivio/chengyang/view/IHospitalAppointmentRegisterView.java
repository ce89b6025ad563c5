/*
 * Adds to ILoadDataView three list getters, for first-level departments, search results and fast
 * appointments, and three refresh calls without arguments: refreshData, refreshSearchData and
 * refreshFastData. getKeyValue and getDepartmentId return plain strings, and data reaches the view
 * only through the returned lists or ILoadDataView's callbacks.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.CategoryBean;
import com.torrivio.chengyang.bean.DoctorScheduleBean;
import com.torrivio.chengyang.bean.RegisterDetailBean;

import java.util.ArrayList;

public interface IHospitalAppointmentRegisterView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    void refreshData();

    void refreshFastData();

    String getDepartmentId();

    ArrayList<CategoryBean> getFirstDepartmentList();

    String getKeyValue();

    ArrayList<DoctorScheduleBean> getSearchResultList();

    ArrayList<RegisterDetailBean> getFastAppointment();

    void refreshSearchData();
}
