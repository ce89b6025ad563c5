package com.torrivio.chengyang.presenter;

/**
 * 说明：快速预约科室医生界面，对应的presenter接口
 */

public interface IHospitalFastDepartmentDoctorPresenter {

    /**
     * 获取给定科室下医生列表
     */
    void getFastDepartmentDoctorList();

}
