/*
 * Supplies a hospital's department list and the doctors of one department as RxJava Observables.
 * Each method forwards straight to the shared ApiWrapper instance and returns its Observable
 * unchanged, with no caching or mapping here.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.DepartmentListBean;
import com.torrivio.chengyang.bean.DoctorListBean;
import com.torrivio.chengyang.model.IHospitalDepartmentModel;

import io.reactivex.Observable;

public class HospitalDepartmentModel implements IHospitalDepartmentModel<MResponse> {
    @Override
    public Observable<MResponse<DepartmentListBean>> getHospitalDepartment() {
        return ApiWrapper.getInstance().queryDepartmentList();
    }

    @Override
    public Observable<MResponse<DoctorListBean>> getDoctorList(String departmentId, String key) {
        // Both arguments pass through in the order received; neither is checked for null or empty
        // here.
        return ApiWrapper.getInstance().queryDoctorList(departmentId, key);
    }
}
