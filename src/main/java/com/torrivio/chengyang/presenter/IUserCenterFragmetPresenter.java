package com.torrivio.chengyang.presenter;

/**
 * 说明：我的，页面对应的presenter接口
 */

public interface IUserCenterFragmetPresenter {

    //获取系统消息
    void getSystemMessageList();

    //获取所有消息列表
    void getMessageList();

    //获取用户信息
    void getUserInfo();

}
