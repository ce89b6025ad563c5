/*
 * Adds to ILoadDataView one getter per field of a patient record, including a boolean default flag
 * and a verification code, plus a go2PatientList navigation call.
 */
package com.torrivio.chengyang.view;

public interface ICommonPatientEditView extends ILoadDataView {
    void showLoading();

    void closeLoading();

    void showToast(String msg);

    String getPatientId();

    String getPatientName();

    String getIdCard();

    String getPatientCard();

    String getPhoneNum();

    boolean getIsDefault();

    String getBindChannel();

    String getVerifyCode();//验证码

    void go2PatientList();
}
