/*
 * Updates the user's profile fields and head picture through ApiWrapper. Each method returns the
 * resulting Observable unchanged.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.HeadPicBean;
import com.torrivio.chengyang.model.IUserInfoDesModel;

import io.reactivex.Observable;

public class UserInfoDesModel implements IUserInfoDesModel<MResponse> {
    @Override
    public Observable<MResponse> updateUserInfo(String telPhone, String realName, String gender, String birthDate, String address, String iDNo) {
        // The six profile Strings are forwarded in the order received, so callers must keep the
        // order: phone, name, gender, birth date, address, ID number.
        return ApiWrapper.getInstance().updateUserInfo(telPhone, realName, gender, birthDate, address, iDNo);
    }

    @Override
    public Observable<MResponse<HeadPicBean>> updateHeadPic(String userID, String filePath) {
        return ApiWrapper.getInstance().updateHeadPic(userID,filePath);
    }
}
