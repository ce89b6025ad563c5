/*
 * Adds to ILoadDataView getters for clinic type, department id and doctor name, plus
 * setFastDepartmentDoctor, which receives the whole result as one DoctorScheduleListBean.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.DoctorScheduleListBean;

//专家列表
public interface IHospitalFastDepartmentDoctorView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getClinicType();

    String getDepartmentId();

    String getDoctorName();

    void setFastDepartmentDoctor(DoctorScheduleListBean data);
}
