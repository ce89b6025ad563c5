/*
 * Requests a DepartmentQueueListBean for one department id and delivers it as an Observable of
 * MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.DepartmentQueueListBean;

import io.reactivex.Observable;

public interface IDepartmentOperationModel<T> {

    Observable<MResponse<DepartmentQueueListBean>> getDepartmentOperation(String departmentId);

}
