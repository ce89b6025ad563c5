/*
 * Twelve public string fields describing one department, tagged with ListBeanAnnotation type PLAIN
 * and with no methods, so every value is null until assigned.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspDepartmentDetailInfo {

    public String createDate;
    public String departmentAddress;
    public String departmentCode;
    public String departmentFeature;
    public String departmentId;
    public String departmentLogo;
    public String departmentName;
    public String departmentSummary;
    public String diagnosticFeeId;
    public String hospitalId;
    public String pid;
    public String updateDate;
}
