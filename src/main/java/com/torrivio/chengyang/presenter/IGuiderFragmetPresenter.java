package com.torrivio.chengyang.presenter;

/**
 * 说明：导医咨询，页面对应的presenter接口
 */

public interface IGuiderFragmetPresenter {

    /**
     * 获取环信兴趣组id
     */
    void getHospitalCategoryIdList();

    /**
     * 发起咨询请求
     */
    void sendRequest4EMChat(String doctorId);


}
