/*
 * Searches departments by a keyword string and returns an Observable of MResponse holding a
 * DepartmentBusynessListBean.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.DepartmentBusynessListBean;

import io.reactivex.Observable;

public interface IDepartSearchModel {

    Observable<MResponse<DepartmentBusynessListBean>> getDepartSearchResult(String keyword);
}
