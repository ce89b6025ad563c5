/*
 * One row of a type-2 check result, tagged with ListBeanAnnotation type LIST: the four
 * InspectListBean string fields plus sex, age and checkDate.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/**
 * 2型检查具体信息
 */

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspCheckType2Report {
    public String comparativeResult;
    public String inspectContent;
    public String inspectResult;
    public String reference;
    public String sex;
    public String age;
    public String checkDate;
}
