/*
 * Fetches hospital news by passing both caller values to queryContentNews with a fixed third
 * value.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.ContentNewsListBean;
import com.torrivio.chengyang.model.IHospitalNewsModel;

import io.reactivex.Observable;

public class HospitalNewsModel implements IHospitalNewsModel<MResponse> {

    @Override
    public Observable<MResponse<ContentNewsListBean>> getHospitalNews(String context, String hospital) {
        // context and hospital fill the first two slots directly. Other models in this package
        // fill those slots with a hospital id and a type, so callers must pass values in that
        // order.
        return ApiWrapper.getInstance().queryContentNews(context, hospital, "20");
    }
}
