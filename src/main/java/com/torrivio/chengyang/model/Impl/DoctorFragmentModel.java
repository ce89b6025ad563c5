/*
 * Loads doctor schedules for the doctor tab via ApiWrapper.queryScheduleByDate, returning the
 * Observable unchanged.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.utils.DateUtils;

import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.model.IDoctorFragmentModel;

import io.reactivex.Observable;

/**
 * Description: <医生碎片模型类><br>
 */
public class DoctorFragmentModel implements IDoctorFragmentModel<MResponse> {

    public DoctorFragmentModel() {

    }

    @Override
    public Observable<MResponse<DoctorScheduleListBean>> getAppointmentRegister(String scheduleType, String deptid) {
        // This call matches DepartmentFragmentModel's argument for argument, from
        // getCurrentDate(0) to getCurrentDate(6); changing one without the other makes the two
        // tabs diverge.
        return ApiWrapper.getInstance().queryScheduleByDate(scheduleType,deptid, DateUtils.getCurrentDate(0),DateUtils.getCurrentDate(6),"","","1","5");
    }
}
