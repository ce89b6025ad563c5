/*
 * Personal center view contract. It redraws from a UserInfoBean through refreshUserInfo and gives
 * loading and toast feedback.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.UserInfoBean;

/**
 * Function: 个人中心
 */

public interface IUserCenterFragment extends ILoadDataView {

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

    void refreshUserInfo(UserInfoBean userInfoBean);
}
