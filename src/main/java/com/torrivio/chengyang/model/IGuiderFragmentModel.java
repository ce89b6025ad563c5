/*
 * Combines an Observable request for a ContentCategoryListBean with a listener-based request keyed
 * by unionId that reports to IResponseListener<T>.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import appnetframe.network.framework.core.IResponseListener;

import com.torrivio.chengyang.bean.ContentCategoryListBean;

import io.reactivex.Observable;

public interface IGuiderFragmentModel<T> {

    Observable<MResponse<ContentCategoryListBean>> getHospitalCategoryIdList();
    void sendRequest4EMChat(String unionId, IResponseListener<T> listener);
}
