/*
 * Serves the guide-area screen; getHospitalCategoryIdList returns
 * ApiWrapper.queryContentCategory's Observable, leaving subscription and error handling to the
 * caller. The class holds no fields.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import appnetframe.network.framework.core.IResponseListener;
import appnetframe.utils.SharedPreferencesUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.bean.ContentCategoryListBean;
import com.torrivio.chengyang.model.IGuiderFragmentModel;

import io.reactivex.Observable;

/**
 * Description: <导诊专区碎片界面模型层类>
 */
public class GuiderFragmentModel implements IGuiderFragmentModel<MResponse> {

    /**
     * The payload is a ContentCategoryListBean wrapped in MResponse; nothing is cached here, so
     * each call goes back to ApiWrapper.
     */
    @Override
    public Observable<MResponse<ContentCategoryListBean>> getHospitalCategoryIdList() {
        return ApiWrapper.getInstance().queryContentCategory();
}

    @Override
    public void sendRequest4EMChat(String customId, final IResponseListener<MResponse> responseListener) {
        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance(MyApplication.mInstance);
        instance.getString("user_phone", "");
        instance.getString("user_pass", "");
    }
}
