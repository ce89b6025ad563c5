package com.torrivio.chengyang.presenter;

/**
 * login takes the same parameters as ITorrivioPresenter.doLogin; previews are keyed by building or
 * hospital id.
 */
public interface IofficeBusyPresenter {

    /**
     * 登录
     *
     * @param phoneNum 手机号
     * @param password 密码
     */
    void login(String phoneNum, String password);

    void getBuildingPreview(String buildingId);


    void getWaitingPeople(String hospitalId, String areaId);

    //获取医院概览
    void getHospitalPreview(String hospitalId);

}
