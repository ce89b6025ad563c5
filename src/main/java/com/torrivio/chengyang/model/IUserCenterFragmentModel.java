/*
 * Declares three argument-free reads for the user-center screen, each an Observable of MResponse;
 * two carry MessageListBean, so only the method called tells them apart, and one carries
 * UserInfoBean.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.MessageListBean;
import com.torrivio.chengyang.bean.UserInfoBean;

import io.reactivex.Observable;

/**
 * Description: <个人中心碎片模型层<br>
 */
public interface IUserCenterFragmentModel<T> {
    public Observable<MResponse<MessageListBean>> getMessageList();

    public Observable<MResponse<MessageListBean>> getSystemMessageList();

    public Observable<MResponse<UserInfoBean>> getUserInfo();
}
