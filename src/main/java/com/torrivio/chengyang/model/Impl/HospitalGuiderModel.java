/*
 * Fetches a list of content news items for one hospital and type through ApiWrapper.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.ContentNewsListBean;
import com.torrivio.chengyang.model.IHospitalGuiderModel;

import io.reactivex.Observable;

public class HospitalGuiderModel implements IHospitalGuiderModel<MResponse> {

    @Override
    public Observable<MResponse<ContentNewsListBean>> getHospitalGuider(String type, String hospitalId) {
        // The call takes hospitalId before type, the reverse of this method's parameter order, and
        // adds a fixed "20".
        return ApiWrapper.getInstance().queryContentNews(hospitalId, type, "20");
    }
}
