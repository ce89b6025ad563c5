/*
 * Fetches a ContentNewsListBean from a single strVal, the same bean type that the news and guide
 * models return.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.ContentNewsListBean;

import io.reactivex.Observable;

public interface IHospitalHelpModel<T> {

    Observable<MResponse<ContentNewsListBean>> getHospitalHelp(String strVal);
}
