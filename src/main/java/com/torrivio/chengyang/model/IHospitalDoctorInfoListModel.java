/*
 * Fetches a DoctorListBean for one department id; unlike IHospitalDepartmentModel, it takes no
 * hisAlgCode.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.DoctorListBean;

import io.reactivex.Observable;

public interface IHospitalDoctorInfoListModel<T> {

    Observable<MResponse<DoctorListBean>> getDoctorList(String departmentId);
}
