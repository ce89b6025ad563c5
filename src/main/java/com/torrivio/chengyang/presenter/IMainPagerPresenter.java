package com.torrivio.chengyang.presenter;

/**
 * 说明：首页主界面对应的presenter接口
 */

public interface IMainPagerPresenter {

    //获取系统消息
    void getSystemMessageList();

    //获取所有消息列表
    void getMessageList();

}
