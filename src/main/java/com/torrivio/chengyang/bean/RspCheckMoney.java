/*
 * A bean tagged with ListBeanAnnotation type PLAIN that carries a single result string for a
 * payment check.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/**
 * 缴费结果
 */

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspCheckMoney {

    public String result;
}
