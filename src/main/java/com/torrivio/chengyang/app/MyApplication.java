/*
 * Application subclass that publishes itself through a static instance, opens the shared "sp_pref"
 * preferences and initialises the chat helper in onCreate. It also keeps the login token in
 * memory. The static fields are set only once onCreate runs, so earlier access sees null.
 */
package com.torrivio.chengyang.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.torrivio.chengyang.hxChat.chatui.DemoHelper;

/**
 * 应用入口：保存全局上下文、会话令牌、服务器时间差等
 */
public class MyApplication extends Application {

    public static MyApplication mInstance;
    /*CloudServer 的令牌及首页未读数*/
    public static SharedPreferences sp_pref;
    /*服务器时间与本机时间之差（毫秒），0 表示尚未取得*/
    public static long delta = 0;
    /*环信推送昵称*/
    public static String currentUserNick = "";

    /*登录返回的令牌 (MResponse.responseToken)*/
    private String token = "";

    public static MyApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        sp_pref = getSharedPreferences("sp_pref", Context.MODE_PRIVATE);
        DemoHelper.getInstance().init(this);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        // Null is stored as an empty string, so getToken never returns null.
        this.token = token == null ? "" : token;
    }
}
