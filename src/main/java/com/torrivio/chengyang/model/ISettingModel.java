/*
 * Fetches the UserInfoBean with no arguments through an Observable of MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.UserInfoBean;

import io.reactivex.Observable;

public interface ISettingModel<T> {
    Observable<MResponse<UserInfoBean>> getUserInfo();
}
