/*
 * Lists queue reminders, refreshes one by remindId into a QueueRemindBean, and deletes one by
 * remindId, which returns an untyped MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.QueueRemindBean;
import com.torrivio.chengyang.bean.QueueRemindListBean;

import io.reactivex.Observable;

public interface IMyQueueRemindModel<T> {

    Observable<MResponse<QueueRemindBean>> sendRefreshRemindRequest(String remindId);
    Observable<MResponse<QueueRemindListBean>> getQueueRemind();
    Observable<MResponse> sendDeleteRemindRequest(String remindId);

}
