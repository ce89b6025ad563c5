/*
 * Loads the current user's info through ApiWrapper.queryUserInfo, the same call that
 * UserCenterFragmentModel.getUserInfo makes.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.UserInfoBean;
import com.torrivio.chengyang.model.ISettingModel;

import io.reactivex.Observable;

public class SettingModel implements ISettingModel<MResponse> {

    @Override
    public Observable<MResponse<UserInfoBean>> getUserInfo() {
        return ApiWrapper.getInstance().queryUserInfo();
    }
}
