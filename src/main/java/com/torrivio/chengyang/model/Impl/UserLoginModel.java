/*
 * Handles login and verification codes. Login runs on two paths: an Observable path through
 * ApiWrapper, and a callback path through CloudServer that reports to a NetResponseListener. The
 * image code step returns the values that getVerifyCode takes as imgCode and imgKey, and
 * checkVerifyCode then checks the code sent to the phone.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.Utils.CloudServer;
import com.torrivio.chengyang.Utils.MvpBaseHandler;
import com.torrivio.chengyang.bean.ImgCodeBean;
import com.torrivio.chengyang.bean.LoginBean;
import com.torrivio.chengyang.listener.NetResponseListener;
import com.torrivio.chengyang.model.IUserLoginModel;

import io.reactivex.Observable;

import org.json.JSONObject;

public class UserLoginModel implements IUserLoginModel<MResponse> {
    @Override
    public Observable<MResponse<LoginBean>> doLogin(String name, String psw) {
        return ApiWrapper.getInstance().login(name, psw);
    }


    @Override
    public void getCommonPatientList(String customn_id, String my_customer_id) {
    }

    @Override
    public Observable<MResponse> getVerifyCode(String phone, String imgCode, String imgKey) {
        // Sends the code with the fixed type "1", the same value that
        // UserRegisterModel.getVerifyCode uses.
        return ApiWrapper.getInstance().sendVerifyCode(phone, "1", imgCode,imgKey);
    }

    @Override
    public Observable<MResponse<ImgCodeBean>> getImgVerifyCode() {
        return ApiWrapper.getInstance().getImgVerifyCode();
    }

    @Override
    public Observable<MResponse> checkVerifyCode(String phone, String validNo) {
        return ApiWrapper.getInstance().checkVerifyCode(phone, validNo);
    }

    /**
     * listener is final so that the anonymous handler below can capture it.
     */
    @Override
    public void newLogingin(String userName, String pass, final NetResponseListener listener){
        // The handler adapts CloudServer's callbacks to NetResponseListener. onSuccess passes the
        // JSONObject through, and onError is mapped to onFailed with its message.
        CloudServer cloudServer = new CloudServer(new MvpBaseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                listener.onSuccess(response);
            }

            @Override
            public void onError(String msg) {
                listener.onFailed(msg);
            }
        });
        // login runs after the handler has been set in the constructor, so this request's result
        // can reach the listener.
        cloudServer.login(userName,pass);
    }
}
