package com.torrivio.chengyang.presenter;

/**
 * Description:注册/重置密码接口层
 */

public interface IUserRegisterPresenter {

    //获取验证码

    void getVerifyCode(String phone,String version);

    //忘记密码获取验证码
    void getVerifyCodeFromForget(String phone,String version);

    //发起校验验证码请求
    void checkVerifyCode();

    //重置密码
    void doResetPassAction();

}
