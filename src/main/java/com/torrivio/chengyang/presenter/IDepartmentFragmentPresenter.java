/*
 * Declares one no-argument request for the department page's appointment and registration list.
 */
package com.torrivio.chengyang.presenter;

public interface IDepartmentFragmentPresenter {
    /**
     * 获取预约挂号列表
     */
    void getAppointmentRegister();
}
