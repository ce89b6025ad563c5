package com.torrivio.chengyang.presenter;

/**
 * 说明：预约挂号，页面对应的presenter接口
 */

public interface IHospitalAppointmentRegisterPresenter {

    /**
     * 科室查询
     */
    void getHospitalDepartment();

    /**
     * 医院快速预约查询
     */
    void getFastAppointment();

    /**
     * 医院按条件预约查询
     */
    void getSearchAction();

}
