/*
 * View contract for setting the login password. It supplies the verify code, phone, password and
 * its repeat, real name and ID card, and shows errors. registerSuccess moves on once registration
 * succeeds.
 */
package com.torrivio.chengyang.view;

/**
 * Function: 设置登录密码
 */

public interface IUserRegisterPswView extends ILoadDataView{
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
     * 获取验证码
     * @return
     */
    String getVerifyCode();

    /**
     * 获取手机号
     * @return
     */
    String getPhoneNumber();

    String getPassword();

    String getPasswordAgain();

    void showErrorMsg(String msg);

    /**
     * 跳转登录页面成功
     */
    void registerSuccess();

    String getRealName();

    String getIdCard();
}
