/*
 * Loads departments, then the doctors of one department chosen by its id.
 */
package com.torrivio.chengyang.presenter;

/**
 * 说明：科室页面，对应的presenter
 */

public interface IHospitalDepartmentPresenter {

    void getHospitalDepartment();

    void getDoctorList(String departmentId);
}
