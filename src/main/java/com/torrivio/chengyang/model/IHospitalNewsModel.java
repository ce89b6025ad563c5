/*
 * Fetches a ContentNewsListBean by isHot and strVal; the argument order is the reverse of
 * getHospitalGuider in IHospitalGuiderModel.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.ContentNewsListBean;

import io.reactivex.Observable;

public interface IHospitalNewsModel<T> {

    Observable<MResponse<ContentNewsListBean>> getHospitalNews(String isHot,String strVal);
}
