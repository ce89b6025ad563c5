/*
 * Shows toast warnings when a connectivity broadcast arrives: one when there is no active network,
 * and another when the connection is 2G, 3G or WAP. The two checks are independent, so both are
 * evaluated on every broadcast.
 */
package com.torrivio.chengyang.view.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import appnetframe.utils.NetworkUtil;
import appnetframe.utils.ToastUtils;

/**
 * Description : a Broadcast
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is connected, which is the case the
        // first toast reports.
        NetworkInfo info = conn.getActiveNetworkInfo();
        if(info==null){
            ToastUtils.showShort("当前无网络可用");
        }
        // There is no return after the first toast, so this mobile-network check still runs when
        // no network is active.
        if(NetworkUtil.is2G(context)||NetworkUtil.is3G(context)||NetworkUtil.isWap(context)){
            ToastUtils.showShort("正在使用移动网络，请注意流量");
        }
    }
}
