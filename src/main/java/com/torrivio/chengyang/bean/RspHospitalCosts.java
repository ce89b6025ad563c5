/*
 * Holds a customer's prepaid balance summary as text: remaining, total and used amounts, and
 * whether a record exists.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/**
 *
 * 当前客户的预存记录
 *
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspHospitalCosts {

    public String prepayRemain;         // 预存余额
    public String prepayAmount ;        // 预存总额
    public String prepayUsed ;          // 已使用金额
    public String isExist;              // 是否存在预存记录


}
