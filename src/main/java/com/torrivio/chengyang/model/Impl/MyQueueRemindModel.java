/*
 * Lists queue reminders and deletes or refreshes one by id, each returning ApiWrapper's Observable
 * unchanged.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.QueueRemindBean;
import com.torrivio.chengyang.bean.QueueRemindListBean;
import com.torrivio.chengyang.model.IMyQueueRemindModel;

import io.reactivex.Observable;

public class MyQueueRemindModel implements IMyQueueRemindModel<MResponse> {

    @Override
    public Observable<MResponse<QueueRemindListBean>> getQueueRemind() {
        return ApiWrapper.getInstance().queryQueueRemind();
    }

    @Override
    public Observable<MResponse> sendDeleteRemindRequest(String remindId) {
        // The return type is a raw MResponse, so the delete result carries no typed payload,
        // unlike the refresh call below.
        return ApiWrapper.getInstance().deleteQueueRemind(remindId);
    }

    @Override
    public Observable<MResponse<QueueRemindBean>> sendRefreshRemindRequest(String remindId) {
        // The refresh call yields the single updated QueueRemindBean for that id.
        return ApiWrapper.getInstance().updateQueueRemind(remindId);
    }
}
