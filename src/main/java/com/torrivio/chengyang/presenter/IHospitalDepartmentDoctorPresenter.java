package com.torrivio.chengyang.presenter;

/**
 * 说明：科室医生页面，对应的presenter
 */

public interface IHospitalDepartmentDoctorPresenter {

}
