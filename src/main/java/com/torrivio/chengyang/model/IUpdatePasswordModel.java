package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import io.reactivex.Observable;

/**
 * Description: <修改密码模型层<br>
 */
public interface IUpdatePasswordModel<T> {
    /**
     * <p>Title: <修改密码><br>
     */
    public abstract Observable<MResponse> doResetPassAction(String curPsw, String newPsw, String repeatPsw, String verifyCode);


}
