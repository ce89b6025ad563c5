/*
 * Loads, refreshes and deletes queue reminders, with none of the three calls taking arguments.
 */
package com.torrivio.chengyang.presenter;

public interface IMyQueueRemindPresenter {

    /**
     * 请求排队列表
     */
    void getQueueRemind();

    void getRefreshOperation();

    void sendDeleteRemindRequest();
}
