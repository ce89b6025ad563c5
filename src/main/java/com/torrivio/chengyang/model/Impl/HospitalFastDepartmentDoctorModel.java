/*
 * Requests doctor schedules for a department and doctor over a date window built from the current
 * date, returning ApiWrapper's Observable unchanged.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.utils.DateUtils;

import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.model.IHospitalFastDepartmentDoctorModel;

import io.reactivex.Observable;

public class HospitalFastDepartmentDoctorModel implements IHospitalFastDepartmentDoctorModel<MResponse> {

    /**
     * Both date bounds come from DateUtils.getCurrentDate on every call, with offsets 0 and 7, and
     * are never stored. The remaining string arguments are fixed literals passed as they are.
     */
    @Override
    public Observable<MResponse<DoctorScheduleListBean>> getFastDepartmentDoctorList(String departmentId, String doctorId) {
        // schedules from today through the next 7 days
        return ApiWrapper.getInstance().queryScheduleByDate(departmentId, "1", DateUtils.getCurrentDate(0), DateUtils.getCurrentDate(7),
                doctorId, "", "1", "7");
    }
}
