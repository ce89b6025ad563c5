/*
 * View contract for the post-registration reminder. It supplies queue id, card, current and
 * patient numbers, doctor, department, register and attention values, plus refresh, loading and
 * toast hooks.
 */
package com.torrivio.chengyang.view;

/**
 * Function: 挂号成功，提醒页应该展示给用户的信息+业务的事件监听
 */
public interface IRemindOperationView extends ILoadDataView{
    void refreshData();

    String getAttentionNum();

    String getQueueId();
    String getPatientCard();
    String getQueueNowNum();
    String getPatientNum();
    String getDoctorName();
    String getRegister();
    String getDepartmentName();
    String getRealName();
    void closeLoading();

    void showToast(String message);

    void showLoading();

}
