/*
 * Fetches a MyDoctorListBean, filtered by an isOnlyCrmDoctor flag given as a String.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.MyDoctorListBean;

import io.reactivex.Observable;

public interface IMyDoctorModel<T> {

    Observable<MResponse<MyDoctorListBean>> queryMyDoctor(String isOnlyCrmDoctor);
}
