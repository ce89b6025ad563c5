/*
 * Declares a single no-argument request for a message's detail.
 */
package com.torrivio.chengyang.presenter;

public interface IMessageDetailPresenter {

    /**
     * 消息详情
     */
    void getMessageDetail();
}
