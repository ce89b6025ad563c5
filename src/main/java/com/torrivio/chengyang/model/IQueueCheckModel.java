/*
 * Fetches the hospital DepartmentListBean with no arguments, as an Observable of MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.DepartmentListBean;

import io.reactivex.Observable;

public interface IQueueCheckModel<T> {

    Observable<MResponse<DepartmentListBean>> getHospitalDepartment();
}
