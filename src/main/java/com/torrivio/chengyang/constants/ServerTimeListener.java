/*
 * Base response callback that, on a reply, stores the gap between the server clock and the device
 * clock in MyApplication.delta. It then hands control to the subclass's startSendRequest4Data, on
 * success and on error alike.
 */
package com.torrivio.chengyang.constants;

import appnetframe.network.framework.core.IResponseListener;
import appnetframe.network.framework.core.MResponse;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.bean.RspServerTime;

/**
 * 取服务器时间（805001）的回调：记下服务器与本机的时间差 MyApplication.delta（毫秒），
 * 然后开始加载数据；出错时也照常加载。
 */
public abstract class ServerTimeListener implements IResponseListener<MResponse> {

    public abstract void startSendRequest4Data();

    @Override
    public void onResponse(MResponse response) {
        RspServerTime serverTime = (RspServerTime) response.result;
        if (serverTime != null && serverTime.timestamp != null) {
            try {
                // Example: a timestamp of " 10500 " at local time 10000 gives a delta of 500. The
                // trim removes the spaces that would otherwise make parseLong throw and leave
                // delta unchanged.
                MyApplication.delta = Long.parseLong(serverTime.timestamp.trim()) - System.currentTimeMillis();
            } catch (NumberFormatException e) {
                // 时间格式不对时保持未取得状态
            }
        }
        startSendRequest4Data();
    }

    @Override
    public void onError(MResponse error) {
        startSendRequest4Data();
    }
}
