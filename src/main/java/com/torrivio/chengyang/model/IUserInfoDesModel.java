/*
 * Declares two profile updates keyed by a cid: updateHeadPic returns an Observable wrapping
 * HeadPicBean, while updateUserInfo sends six strings and returns an untyped MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.HeadPicBean;

import io.reactivex.Observable;

/**
 * Description: <个人信息模型层<br>
 */
public interface IUserInfoDesModel<T> {

    public abstract Observable<MResponse<HeadPicBean>> updateHeadPic(String cid, String headPic);

    public abstract Observable<MResponse> updateUserInfo(String cid, String userName, String sex, String age,
                String credentialNo, String credentialType);

}
