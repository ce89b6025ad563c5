/*
 * Logs in by SMS code or password. Requesting a code takes the phone, an SMS config code and a
 * version, and checking it takes the phone and input. Login without arguments and the patient-list
 * fetch also appear.
 */
package com.torrivio.chengyang.presenter;

public interface IUserLoginPresenter {

    //获取验证码
    void getVerifyCode(String phone, String smsConfigCode,String version);

    //校验验证码
    void checkVerifyCode(String phone, String inputVerifyCode);

    //密码登录
    void newlogin(String phone, String inputPassword);

    /**
     * 登录操作
     */
    void doLogin();

    /**
     * 获取常用就诊人列表
     */
    void getCommonPatientList();

}
