/*
 * Returns ApiWrapper's hospital query Observable unchanged; the query takes no arguments.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.HospitalBean;
import com.torrivio.chengyang.model.IHospitalInfoModel;

import io.reactivex.Observable;

public class HospitalInfoModel implements IHospitalInfoModel<MResponse> {

    @Override
    public Observable<MResponse<HospitalBean>> getHospitalInfo() {
        // No argument is passed, so which hospital is returned is decided inside ApiWrapper.
        return ApiWrapper.getInstance().queryHospital();
    }
}
