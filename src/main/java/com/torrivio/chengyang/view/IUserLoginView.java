/*
 * Login view contract. It supplies phone and password and shows errors. It also exposes steps a
 * login flow can call: saveToken from a JSONObject, getCommonPatient, newLogin, setTag with a list
 * of RspPatientDetailsInfo, and go2MainPageActivity.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.RspPatientDetailsInfo;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Function: 注册或登录
 */

public interface IUserLoginView extends ILoadDataView{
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
     * 获取手机号
     * @return
     */
    String getUserPhone();

    /**
     * 获取用户密码
     * @return
     */
    String getUserPassword();

    void showErrorMsg(String msg);

    /**
     * 登录成功，跳转主页面
     */
    void go2MainPageActivity();

    void saveToken(JSONObject object);

    void getCommonPatient();

    void newLogin();

    void setTag(ArrayList<RspPatientDetailsInfo> patientList);
}
