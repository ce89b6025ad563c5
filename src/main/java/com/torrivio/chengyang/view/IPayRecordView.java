/*
 * View contract for the card payment-query screen. It gives the patient id, fee date and real name
 * as query values, the PaidRecordBean list to show, and refresh, loading and toast hooks.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.PaidRecordBean;

import java.util.ArrayList;

/**
 * Function: 就诊卡缴费查询
 */

public interface IPayRecordView extends ILoadDataView{
    /**
     * 获取数据
     */
    void refreshData();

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

    String getPatientId();

    String getFeeDate();

    String getRealName();

    ArrayList<PaidRecordBean> getPayRecordList();

}
