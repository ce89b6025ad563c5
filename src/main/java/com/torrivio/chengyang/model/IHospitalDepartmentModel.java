/*
 * Lists departments and, for a given deptCode and hisAlgCode, returns the doctors as a
 * DoctorListBean; both arrive through Observables.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.DepartmentListBean;
import com.torrivio.chengyang.bean.DoctorListBean;

import io.reactivex.Observable;

public interface IHospitalDepartmentModel<T> {

    Observable<MResponse<DepartmentListBean>> getHospitalDepartment();
    Observable<MResponse<DoctorListBean>> getDoctorList(String deptCode, String hisAlgCode);
}
