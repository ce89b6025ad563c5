/*
 * Prepayment view contract that does not extend ILoadDataView. It supplies name, ID card, serial
 * number and amount, and go2PrePay receives a source data string.
 */
package com.torrivio.chengyang.view;

public interface IPrePayView {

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

    String getRealName();

    String getIdCard();

    String getSerialNumber();

    String getPayAmount();

    void go2PrePay(String srcData);
}
