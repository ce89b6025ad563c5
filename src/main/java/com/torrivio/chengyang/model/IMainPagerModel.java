/*
 * Fetches two MessageListBean lists through Observables; cancelRspTag is a separate void call that
 * takes no arguments.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.MessageListBean;

import io.reactivex.Observable;

public interface IMainPagerModel<T> {

    void cancelRspTag();
    Observable<MResponse<MessageListBean>> getMessageList();
    Observable<MResponse<MessageListBean>> getSystemMessageList();

}
