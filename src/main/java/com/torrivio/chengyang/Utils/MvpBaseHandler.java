/*
 * Turns CloudServer result messages into two callbacks. msg.what holds an ENUM_CLOUD_MES ordinal:
 * CLOUD_OK passes msg.obj to onSuccess as a JSONObject, and every other code becomes an onError
 * text.
 */
package com.torrivio.chengyang.Utils;

import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

/**
 * 接收 CloudServer 结果的 Handler：成功回调 onSuccess，其余回调 onError
 */
public abstract class MvpBaseHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        // Comparing ordinals ties this to the enum's declaration order.
        if (msg.what == CloudServer.ENUM_CLOUD_MES.CLOUD_OK.ordinal()) {
            onSuccess((JSONObject) msg.obj);
        } else if (msg.what == CloudServer.ENUM_CLOUD_MES.SERVER_ERROR.ordinal()) {
            onError("服务器错误");
        } else if (msg.what == CloudServer.ENUM_CLOUD_MES.NO_NETWORK.ordinal()) {
            onError("网络不可用");
        } else {
            onError("请求失败");
        }
    }

    public abstract void onSuccess(JSONObject json);

    public abstract void onError(String msg);
}
