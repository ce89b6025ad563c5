/*
 * Adds to ILoadDataView department and doctor id getters and two refresh calls, one taking a
 * DoctorBean and one a DepartmentBean, so each result is delivered separately.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.DepartmentBean;
import com.torrivio.chengyang.bean.DoctorBean;

//医院门诊科室详单
public interface IHospitalDepartmentIntroduceView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getDepartmentId();

    String getDoctorId();

    void refreshDoctorData(DoctorBean data);

    void refreshData(DepartmentBean data);
}
