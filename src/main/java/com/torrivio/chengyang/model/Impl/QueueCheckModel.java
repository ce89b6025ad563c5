/*
 * Supplies the hospital department list by returning the Observable from the shared ApiWrapper
 * singleton unchanged, with no parameters or filtering added here.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.DepartmentListBean;
import com.torrivio.chengyang.model.IQueueCheckModel;

import io.reactivex.Observable;

public class QueueCheckModel implements IQueueCheckModel<MResponse> {
    @Override
    public Observable<MResponse<DepartmentListBean>> getHospitalDepartment() {
        return ApiWrapper.getInstance().queryDepartmentList();
    }
}
