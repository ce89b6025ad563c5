/*
 * User info view contract. It both returns and redraws a UserInfoBean, supplies a picture
 * extension through getPicExt, and can close its popup.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.UserInfoBean;

public interface IUserInfoDesView extends ILoadDataView {
    String getPicExt();
    void refreshUserInfo(UserInfoBean userInfoBean);
    UserInfoBean getUserInfo();
    void closePop();
    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 关闭加载框
     */
    void closeLoading();

    /**
     * 显示提示
     */
    void showToast(String msg);
}
