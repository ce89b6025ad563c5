/*
 * Fetches a ContentNewsListBean filtered by an isTop flag that is passed as a String.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.ContentNewsListBean;

import io.reactivex.Observable;

public interface IHospitalNavigationListModel<T> {
        Observable<MResponse<ContentNewsListBean>> getHospitalNavigation(String isTop);

}
