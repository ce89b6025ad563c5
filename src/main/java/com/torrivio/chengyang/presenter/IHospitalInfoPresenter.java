package com.torrivio.chengyang.presenter;

/**
 * 说明：医院简介、导航页面，对应的presenter接口
 */

public interface IHospitalInfoPresenter {

    /**
     * 获取当前医院简介、地址、电话等信息
     */
    void getHospitalInfo();

}
