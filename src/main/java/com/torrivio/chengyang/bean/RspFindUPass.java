/*
 * Holds one customer account record: customer id, phone, last login IP and date, and creation and
 * update dates.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspFindUPass {
    public String loginIp	;
    public String loginDate	;
    public String customerId	;
    public String phone	;
    public String createDate	;
    public String updateDate	;
}
