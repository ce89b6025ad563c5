/*
 * One charge line tagged with ListBeanAnnotation type LIST: amount and price are doubles, reamount
 * is an int, and count, name, category and ryrq are strings.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/**
 * 缴费列表
 */

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspChargeList {

    public double amount;
    public String category;
    public String count;
    public String name;
    public double price;
    public int reamount;
    public String ryrq;
}
