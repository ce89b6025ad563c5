/*
 * Holds one charged item line with its name, unit price, amount and creation date as text.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspPayRecordDetail {
    public String createDate	;
    public String price	;
    public String amount	;
    public String itemName	;

}
