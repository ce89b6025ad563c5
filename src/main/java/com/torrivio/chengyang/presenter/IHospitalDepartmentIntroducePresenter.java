/*
 * Declares two no-argument requests, one for department and one for doctor introductions.
 */
package com.torrivio.chengyang.presenter;

/**
 * 说明：科室介绍，页面的presenterj接口
 */

public interface IHospitalDepartmentIntroducePresenter {

    void getDepartmentIntroduce();

    void getDoctorIntroduce();
}
