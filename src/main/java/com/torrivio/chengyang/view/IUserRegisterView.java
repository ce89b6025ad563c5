/*
 * Registration view contract. It supplies the phone, verify code and the password twice, starts a
 * countdown through startTimeCount, and moves on with go2UserRegisterPsw, with loading and toasts.
 */
package com.torrivio.chengyang.view;

/**
 * Function: 用户注册
 */

public interface IUserRegisterView extends ILoadDataView{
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

    /**
     * 开始计时器计时
     */
    void startTimeCount();

    /**
     * 跳转注册激活页面
     */
    void go2UserRegisterPsw();

    /**
     * 获取手机号
     * @return
     */
    String getPhoneNumber();

    String getVerifyCode();

    String getPassword();

    String getPasswordAgain();
}
