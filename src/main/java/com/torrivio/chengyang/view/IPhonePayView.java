/*
 * View contract for phone payment. It supplies the patient id, name and card, exposes the list of
 * PayRecordDetailBean rows, and offers refreshData along with loading and toast feedback.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.PayRecordDetailBean;

import java.util.ArrayList;

public interface IPhonePayView extends ILoadDataView{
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

    String getPatientName();

    String getPatientCard();

    ArrayList<PayRecordDetailBean> getDataList();

}
