/*
 * Has the same shape as IDepartmentFragmentModel but is keyed by doctorId, returning a
 * DoctorScheduleListBean for a query date.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.DoctorScheduleListBean;

import io.reactivex.Observable;

public interface IDoctorFragmentModel<T> {

    Observable<MResponse<DoctorScheduleListBean>> getAppointmentRegister(String doctorId, String queryDate);
}
