/*
 * Six string fields of a type-1 check result, tagged with ListBeanAnnotation type PLAIN; they have
 * the same names and order as RspCheckReportList.InspectResult.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/**
 * 1型检查具体信息
 */

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspCheckType1Report {

    public String result;
    public String sex;
    public String appResult;
    public String appDetail;
    public String age;
    public String checkDate;
}
