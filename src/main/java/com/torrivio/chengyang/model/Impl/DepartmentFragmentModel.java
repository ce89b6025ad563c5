/*
 * Loads a department's doctor schedules for the department tab through
 * ApiWrapper.queryScheduleByDate.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.utils.DateUtils;

import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.model.IDepartmentFragmentModel;

import io.reactivex.Observable;

/**
 * Description: <科室碎片模型类>
 */
public class DepartmentFragmentModel implements IDepartmentFragmentModel<MResponse> {

    @Override
    public Observable<MResponse<DoctorScheduleListBean>> getAppointmentRegister(String scheduleType, String deptid) {
       // The two dates come from DateUtils.getCurrentDate(0) and getCurrentDate(6); the trailing
       // arguments are fixed and identical to DoctorFragmentModel's call.
       return ApiWrapper.getInstance().queryScheduleByDate(scheduleType,deptid, DateUtils.getCurrentDate(0),DateUtils.getCurrentDate(6),"","","1","5");
    }
}
