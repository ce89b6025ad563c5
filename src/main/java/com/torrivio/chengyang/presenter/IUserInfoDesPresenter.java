package com.torrivio.chengyang.presenter;

/**
 * Description:用户资料
 */

public interface IUserInfoDesPresenter {

    /**
     * 修改头像
     */
    void updateHeadPic();

    /**
     * 修改用户信息
     */
    void updateUserInfo();
}
