/*
 * Requests a DoctorScheduleListBean for a department and query date, the same result type that the
 * fragment schedule models return.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.DoctorScheduleListBean;

import io.reactivex.Observable;

public interface IHospitalFastDepartmentDoctorModel<T> {

    Observable<MResponse<DoctorScheduleListBean>> getFastDepartmentDoctorList(String departmentId, String queryDate);
}
