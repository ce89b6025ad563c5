/*
 * Searches department busyness by department name, forwarding the name to
 * ApiWrapper.queryDepartmentBusyness and returning its Observable; the class is stateless and its
 * no-argument constructor does nothing.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.DepartmentBusynessListBean;
import com.torrivio.chengyang.model.IDepartSearchModel;

import io.reactivex.Observable;

/**
 * <p>Description:<科室搜索模型类><br>
 */
public class DepartSearchModel implements IDepartSearchModel{

    public DepartSearchModel(){

    }

    @Override
    public Observable<MResponse<DepartmentBusynessListBean>> getDepartSearchResult( String deptName) {
        return ApiWrapper.getInstance().queryDepartmentBusyness(deptName);
    }
}
