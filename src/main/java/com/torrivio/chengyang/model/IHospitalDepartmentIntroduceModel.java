/*
 * Fetches a DepartmentBean by DepartmentId and a DoctorBean by doctorId, each as an Observable of
 * MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.DepartmentBean;
import com.torrivio.chengyang.bean.DoctorBean;

import io.reactivex.Observable;

public interface IHospitalDepartmentIntroduceModel<T> {

    Observable<MResponse<DepartmentBean>> getDepartmentIntroduce(String DepartmentId);

    Observable<MResponse<DoctorBean>> getDoctorIntroduce(String doctorId);
}
