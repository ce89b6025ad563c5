/*
 * Fetches a HospitalBean with no arguments and delivers it as an Observable of MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.HospitalBean;

import io.reactivex.Observable;

public interface IHospitalInfoModel<T> {

    Observable<MResponse<HospitalBean>> getHospitalInfo();

}
