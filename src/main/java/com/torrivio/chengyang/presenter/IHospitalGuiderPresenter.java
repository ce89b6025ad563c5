package com.torrivio.chengyang.presenter;

/**
 * 说明：导医咨询页面，对应的presenter接口
 */

public interface IHospitalGuiderPresenter {

    /**
     * 医院导航查询导医台
     */
    void getHospitalGuider();

}
