/*
 * Adds to ILoadDataView a department id getter and setDepartmentsAppointment, which receives the
 * schedule result as one DoctorScheduleListBean.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.DoctorScheduleListBean;

public interface IDepartmentFragment extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getDepartmentId();

    void setDepartmentsAppointment(DoctorScheduleListBean data);
}
