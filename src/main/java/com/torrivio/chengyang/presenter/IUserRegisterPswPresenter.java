package com.torrivio.chengyang.presenter;

/**
 * Description:注册/重置密码接口层
 */

public interface IUserRegisterPswPresenter {


    //注册
    void doRegister();

    //重置密码
    void doResetPassAction();


}
