/*
 * View contract for the order payment screen. Besides loading, toasts and dialogs, it starts
 * startZhiFuBaoPay from an order string and exposes an IWXAPI handle for WeChat payment.
 */
package com.torrivio.chengyang.view;

import com.tencent.mm.sdk.openapi.IWXAPI;

/**
 * Function: 微信支付
 */

public interface IPayOrderView extends ILoadDataView{
    /**
     * 关闭窗口
     */
    void closeActivity();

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

    /**
     * 显示dialog
     */
    void showDialog(String msg);


    void startZhiFuBaoPay(String orderInfo);


    void go2NextPage();

    void gotoPay();

    IWXAPI getWXAPI();

}
