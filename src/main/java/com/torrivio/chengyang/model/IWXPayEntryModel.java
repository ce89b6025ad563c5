/*
 * Declares two callback-style update requests that return nothing and deliver their results to the
 * supplied IResponseListener typed by T.
 */
package com.torrivio.chengyang.model;

import appnetframe.network.framework.core.IResponseListener;

/**
 * Description: <微信回调界面逻辑层><br>
 */
public interface IWXPayEntryModel<T> {
    /**
     * <p>Title: <发送请求><br>
     */
    public void sendRequest4UpdatePay(String orderId, String payType, IResponseListener<T> responseListener);

    public void sendRequest4UpdateRegister(String hisOrderNum, String orderId, String status, IResponseListener<T> responseListener);

}
