/*
 * Declares three Observable requests wrapped in MResponse: the department list, a RegisterListBean
 * with no arguments, and a DoctorScheduleListBean searched by key and date.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.DepartmentListBean;
import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.bean.RegisterListBean;

import io.reactivex.Observable;

public interface IHospitalAppointmentRegisterModel<T> {

    Observable<MResponse<DepartmentListBean>> getHospitalDepartment();

    Observable<MResponse<RegisterListBean>> getFastAppointment();

    /**
     * Both key and date are Strings, so their format is set by whatever implements this method.
     */
    Observable<MResponse<DoctorScheduleListBean>> getSearchAction(String key, String date);
}
