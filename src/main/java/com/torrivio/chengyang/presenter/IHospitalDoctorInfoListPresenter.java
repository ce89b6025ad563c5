package com.torrivio.chengyang.presenter;

/**
 * 说明：医院医生时间排班界面，对应的presenter接口
 */

public interface IHospitalDoctorInfoListPresenter {

    /**
     * 获取指定科室下医生列表
     */
    void getDoctorList();
}
