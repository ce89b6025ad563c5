/*
 * Edits the patient list. Saving and adding take the same card mode, verification code, operator,
 * phone and name strings. Only saving also takes the patient id. Deleting needs just the id, and
 * fetching the SMS code takes nothing.
 */
package com.torrivio.chengyang.presenter;

public interface ICommonPatientEditPresenter {
    /**
     * 获取短信验证码
     */
    void getVerifyCode();

    /**
     * 保存信息
     */
    void savePatient(String cardMode, String verifyCode,String operator,String patientId,String mobilePhone,String patientName);

    /**
     * 添加就诊人
     */
    void addPatient(String cardMode, String verifyCode,String operator,String mobilePhone,String patientName);

    /**
     * 删除就诊人
     */
    void delPatient(String patientId);
}
