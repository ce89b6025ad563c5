/*
 * Serves the message center: three message list variants, delete and read actions on one message,
 * and a registration detail lookup. Every method shown returns ApiWrapper's Observable unchanged.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.MessageListBean;
import com.torrivio.chengyang.bean.RegSubDetailBean;
import com.torrivio.chengyang.model.IMessageCenterModel;

import io.reactivex.Observable;

public class MessageCenterModel implements IMessageCenterModel<MResponse> {
    @Override
    public Observable<MResponse<MessageListBean>> getMessageList() {
        // The list methods all pass 1 and 50 and differ only in the string flags: "1","1" here;
        // "0","1" for getSystemMessageList; "0","0" for getFirstSystemMessage.
        return ApiWrapper.getInstance().queryMessageList(1, 50, "1", "1");
    }

    @Override
    public Observable<MResponse<MessageListBean>> getSystemMessageList() {
        // Same flags as MainPagerModel.getSystemMessageList; the user list here uses "1","1" where
        // MainPagerModel uses "1","".
        return ApiWrapper.getInstance().queryMessageList(1, 50, "0", "1");
    }

    @Override
    public Observable<MResponse<MessageListBean>> getFirstSystemMessage() {
        // Differs from getSystemMessageList only in its last flag, "0" versus "1".
        return ApiWrapper.getInstance().queryMessageList(1, 50, "0", "0");
    }

    @Override
    public Observable<MResponse<Object>> deleteMessage(String messageId) {
        return ApiWrapper.getInstance().deleteMessage(messageId);
    }

    @Override
    public Observable<MResponse<Object>> readMessage(String messageId) {
        return ApiWrapper.getInstance().readMessage(messageId);
    }

    @Override
    public Observable<MResponse<RegSubDetailBean>> queryRegSubDetail(String regId, String hospitalId) {
        // Only regId and hospitalId are caller values; the three trailing slots are sent as empty
        // strings.
        return ApiWrapper.getInstance().queryRegSubDetail(regId, hospitalId, "", "", "");
    }
}
