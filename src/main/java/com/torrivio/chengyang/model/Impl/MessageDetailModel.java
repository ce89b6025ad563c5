/*
 * Fetches one message's detail through NetWorkRequest, adding the stored user phone number and
 * reporting through a callback listener.
 */
package com.torrivio.chengyang.model.Impl;

import appnetframe.network.framework.core.IResponseListener;
import appnetframe.network.framework.core.MResponse;
import appnetframe.utils.SharedPreferencesUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.model.IMessageDetailModel;
import com.torrivio.chengyang.request.NetWorkRequest;

public class MessageDetailModel implements IMessageDetailModel<MResponse> {
    @Override
    public void getMessageDetail(String messageId, IResponseListener<MResponse> lis) {
        // The phone number is read from SharedPreferences key "user_phone" on every call via
        // MyApplication.mInstance. If the key is absent, the default empty string is sent.
        NetWorkRequest.getMessageDetail(messageId, SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", ""), lis);
    }
}
