/*
 * Declares one no-argument request for the doctor page's appointment and registration list.
 */
package com.torrivio.chengyang.presenter;

public interface IDoctorFragmentPresenter {
    /**
     * 获取预约挂号列表
     */
    void getAppointmentRegister();
}
