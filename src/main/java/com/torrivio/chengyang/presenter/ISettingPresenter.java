/*
 * Declares a single no-argument request for the current user's information.
 */
package com.torrivio.chengyang.presenter;

public interface ISettingPresenter {

    /**
     * 获取用户信息
     */
    void getUserInfo();

}
