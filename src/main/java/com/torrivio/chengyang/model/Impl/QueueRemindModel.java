/*
 * Exposes two queue lookups, the clinic queue and the medicine queue. Each passes the caller's
 * requestType straight to the matching ApiWrapper call and returns that Observable unchanged.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.QueueClinicListBean;
import com.torrivio.chengyang.bean.QueueWarnListBean;
import com.torrivio.chengyang.model.IQueueRemindModel;

import io.reactivex.Observable;

public class QueueRemindModel implements IQueueRemindModel<MResponse> {
    @Override
    public Observable<MResponse<QueueClinicListBean>> qryClinicQueueByLoginName(String requestType) {
        return ApiWrapper.getInstance().qryClinicQueueByLoginName(requestType);
    }

    /**
     * requestType is not checked here, so a null or empty value reaches the API layer as it was
     * given.
     */
    @Override
    public Observable<MResponse<QueueWarnListBean>> qryTakeMedicineQueueInfo(String requestType) {
        return ApiWrapper.getInstance().qryTakeMedicineQueueInfo(requestType);
    }
}
