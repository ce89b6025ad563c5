/*
 * Fetches a department's queue by passing the single string argument, named deptIntroduce, to
 * ApiWrapper.queryDepartmentQueue and returning the resulting Observable unchanged.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.DepartmentQueueListBean;
import com.torrivio.chengyang.model.IDepartmentOperationModel;

import io.reactivex.Observable;

/**
 * <p>Description:<科室排队模型类><br>
 */
public class DepartmentOperationModel implements IDepartmentOperationModel<MResponse> {
    @Override
    public Observable<MResponse<DepartmentQueueListBean>> getDepartmentOperation(String deptIntroduce) {
        return ApiWrapper.getInstance().queryDepartmentQueue(deptIntroduce);
    }
}
