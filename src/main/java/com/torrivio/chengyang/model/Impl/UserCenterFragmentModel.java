/*
 * Serves the user center screen with the user's info and two message lists. Each method returns
 * one ApiWrapper Observable unchanged.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.MessageListBean;
import com.torrivio.chengyang.bean.UserInfoBean;
import com.torrivio.chengyang.model.IUserCenterFragmentModel;

import io.reactivex.Observable;

public class UserCenterFragmentModel implements IUserCenterFragmentModel<MResponse> {
    @Override
    public Observable<MResponse<UserInfoBean>> getUserInfo() {
        return ApiWrapper.getInstance().queryUserInfo();
    }

    @Override
    public Observable<MResponse<MessageListBean>> getMessageList() {
        // Requests page 1 with 50 items and the flags "1" and "".
        return ApiWrapper.getInstance().queryMessageList(1, 50, "1", "");
    }

    @Override
    public Observable<MResponse<MessageListBean>> getSystemMessageList() {
        // Uses the same page 1 and size 50 as getMessageList and differs only in the two string
        // flags, "0" and "1".
        return ApiWrapper.getInstance().queryMessageList(1, 50, "0", "1");
    }
}
