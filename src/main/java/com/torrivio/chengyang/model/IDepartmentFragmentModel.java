/*
 * Requests a DoctorScheduleListBean for a department and a query date through an Observable; the
 * date is passed as a String.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.DoctorScheduleListBean;

import io.reactivex.Observable;

public interface IDepartmentFragmentModel<T> {

    Observable<MResponse<DoctorScheduleListBean>> getAppointmentRegister(String departmentId, String queryDate);
}
