package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import io.reactivex.Observable;

/**
 * Description: <注册二模型层><br>
 */
public interface IUserRegisterPswModel<T> {
    /**
     * <p>Title: <发送注册请求><br>
     */
    public Observable<MResponse> sendRegisterRequestToServer(String phone, String name, String idNumber, String imgCode, String pwd);

    /**
     * <p>Title: <修改密码><br>
     */
    public abstract Observable<MResponse> doResetPassAction(String cardType, String shenfenNumber, String phone);
}
