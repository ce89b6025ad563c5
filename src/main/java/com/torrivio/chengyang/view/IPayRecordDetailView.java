/*
 * View contract for a paid-fee detail screen. It supplies query values (getHisId, patient id and
 * card, invoice number, trade number and real name) and exposes the list of PaidDetailBean rows.
 * It also offers refreshData, loading and toast feedback.
 */
package com.torrivio.chengyang.view;

import com.torrivio.chengyang.bean.PaidDetailBean;

import java.util.ArrayList;

/**
 * Function: 缴费（已缴费）明细
 */

public interface IPayRecordDetailView extends ILoadDataView{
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

    //查询用图
    String getHisId();

    String getPatientId();

    String getPatientCard();

    ArrayList<PaidDetailBean> getPayRecordDetailList();

    String getInvoiceNo();

    /**
     * 获取姓名
     * @return
     */
    String getRealName();

    /**
     * 获取流水号
     * @return
     */
    String getTradeNo();

}
