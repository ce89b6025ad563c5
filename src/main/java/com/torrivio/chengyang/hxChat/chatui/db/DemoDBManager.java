/*
 * Eagerly created singleton; closeDB, which logout calls, holds no resources and returns
 * immediately.
 */
package com.torrivio.chengyang.hxChat.chatui.db;

/**
 * 聊天本地数据库（单例）；切换用户前关闭上一个用户的库
 */
public class DemoDBManager {

    private static final DemoDBManager dbMgr = new DemoDBManager();

    private DemoDBManager() {
    }

    public static DemoDBManager getInstance() {
        return dbMgr;
    }

    /**
     * 本应用的会话与消息由聊天服务保存，本地未打开任何库，故无需释放
     */
    public synchronized void closeDB() {
    }
}
