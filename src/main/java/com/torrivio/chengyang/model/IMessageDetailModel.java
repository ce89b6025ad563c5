/*
 * Fetches the detail for a message and reports it to an IResponseListener typed by T.
 */
package com.torrivio.chengyang.model;

import appnetframe.network.framework.core.IResponseListener;

public interface IMessageDetailModel<T> {

    void getMessageDetail(String message,IResponseListener<T> listener);
}
