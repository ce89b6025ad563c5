package com.torrivio.chengyang.presenter;

/**
 * Password login takes phone and password; the version check takes no arguments.
 */
public interface ITorrivioPresenter {

    /**
     * 登录
     *
     * @param phoneNum 手机号
     * @param password 密码
     */
    void doLogin(String phoneNum, String password);

    //获取最新版本
    void getNewVersion();

}
