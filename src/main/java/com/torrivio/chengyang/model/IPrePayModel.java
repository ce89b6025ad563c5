/*
 * Sends a prepay request for an order, card and money amount, and reports the outcome through
 * IResponseListener.
 */
package com.torrivio.chengyang.model;

import appnetframe.network.framework.core.IResponseListener;

public interface IPrePayModel<T> {
    void sendRequestIs4SerialPrePay(String order_id, String cardTypeCode, String cardNo, String money, IResponseListener<T> listener);
}
