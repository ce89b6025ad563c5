/*
 * Fetches user messages and system messages for the main page through ApiWrapper's message list
 * query.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.MessageListBean;
import com.torrivio.chengyang.model.IMainPagerModel;

import io.reactivex.Observable;

public class MainPagerModel implements IMainPagerModel<MResponse> {

    @Override
    public Observable<MResponse<MessageListBean>> getMessageList() {
        // Both methods pass 1 and 50 first and differ only in the two string flags: "1" and ""
        // here, "0" and "1" below.
        return ApiWrapper.getInstance().queryMessageList(1, 50, "1", "");
    }

    @Override
    public Observable<MResponse<MessageListBean>> getSystemMessageList() {
        // Same arguments as MessageCenterModel.getSystemMessageList.
        return ApiWrapper.getInstance().queryMessageList(1, 50, "0", "1");
    }

    @Override
    public void cancelRspTag() {
    }
}
