/*
 * Holds a result string and an order id, both as text.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspPrepayOrderInfo {
    public String result	;
    public String orderId	;
}
