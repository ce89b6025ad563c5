/*
 * View contract for the payment patient list. It shows one PatientBean through refreshPatient or
 * clears it with clearPatient, and gives loading and toast feedback.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.PatientBean;

/**
 * Function: 缴费患者列表
 */

public interface IPhonePayPatientView extends ILoadDataView{

    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 关闭加载框
     */
    void closeLoading();

    /**
     * 清除患者信息
     */
    void clearPatient();

    /**
     * 刷新患者信息
     */
    void refreshPatient(PatientBean patientBean);

    void showToast(String msg);

}
