/*
 * View contract for an unpaid-fee detail screen. It supplies query values (getHisId, patient id
 * and card, ID card, clinic number and real name) and has two refresh hooks, refreshData and
 * refreshDetailData, plus loading and toasts.
 */
package com.torrivio.chengyang.view;

/**
 * Function:待缴费明细，界面是展示的是用户输入的信息
 */

public interface IUnPayRecordDetailView extends ILoadDataView{
    /**
     * 获取数据
     */
    void refreshData();
    void refreshDetailData();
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

    //查询用图
    String getHisId();

    String getPatientId();

    String getPatientCard();

    String getIdCard();

    String getClinicNo();

    /**
     * 获取姓名
     * @return
     */
    String getRealName();

}
