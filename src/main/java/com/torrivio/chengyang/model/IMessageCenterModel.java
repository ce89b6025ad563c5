/*
 * Declares calls to list messages, read them and delete them, plus a lookup of registration detail
 * by org code and appointId, each returning an Observable of MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.MessageListBean;
import com.torrivio.chengyang.bean.RegSubDetailBean;

import io.reactivex.Observable;

public interface IMessageCenterModel<T> {

    Observable<MResponse<MessageListBean>> getMessageList();
    Observable<MResponse<MessageListBean>> getSystemMessageList();
    /**
     * Returns a MessageListBean, the same type as the two list methods above.
     */
    Observable<MResponse<MessageListBean>> getFirstSystemMessage();
    Observable<MResponse<RegSubDetailBean>> queryRegSubDetail(String sOrgCode,String appointId);
    /**
     * readMessage and deleteMessage both take an applyId and return a body typed only as Object.
     */
    Observable<MResponse<Object>> readMessage(String applyId);
    Observable<MResponse<Object>> deleteMessage(String applyId);

}
