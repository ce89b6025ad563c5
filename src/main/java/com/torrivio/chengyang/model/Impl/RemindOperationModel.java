/*
 * Adds a queue reminder by passing type, clinic date and source id, in that order, to
 * ApiWrapper.addQueueRemind and returning its Observable.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.model.IRemindOperationModel;

import io.reactivex.Observable;

public class RemindOperationModel implements IRemindOperationModel<MResponse> {
    @Override
    public Observable<MResponse> sendAddRemindRequest(String type, String clinicDate, String sourceId) {
        return ApiWrapper.getInstance().addQueueRemind(type, clinicDate, sourceId);
    }
}
