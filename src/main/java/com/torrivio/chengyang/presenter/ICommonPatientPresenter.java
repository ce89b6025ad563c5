package com.torrivio.chengyang.presenter;

/**
 * 说明：常用就诊人，页面对应的presenter接口
 */

public interface ICommonPatientPresenter {

    /**
     * 获取常用就诊人列表
     */
    void getCommonPatientList();

    /**
     * 设置首选就诊人
     */
    void setDefaultPatient(String patientId);
}
