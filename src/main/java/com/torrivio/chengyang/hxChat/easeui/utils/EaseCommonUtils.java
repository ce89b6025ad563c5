/*
 * Answers whether the device has a connected network right now. It reports false when the
 * connectivity service or the active network is unavailable.
 */
package com.torrivio.chengyang.hxChat.easeui.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 聊天通用工具
 */
public class EaseCommonUtils {

    /**
     * 当前是否有可用网络
     */
    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as not connected.
        return info != null && info.isConnected();
    }
}
