/*
 * Fetches a ContentNewsListBean from strVal and an isHot flag, both passed as Strings.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.ContentNewsListBean;

import io.reactivex.Observable;

public interface IHospitalGuiderModel<T> {

    Observable<MResponse<ContentNewsListBean>> getHospitalGuider(String strVal, String isHot);
}
