/*
 * Holds one doctor entry from a doctor list: ids, name, department, position and job title,
 * specialty, summary, photo, contact and license fields, all as Strings.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/**
 * 获取医生姓名列表
 *
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspDoctorList {
    public String departmentId	;
    public String photo	;
    public String positionName	;
    public String positionId	;
    public String jobTitleId	;
    public String doctorSummary	;
    public String createDate	;
    public String updateDate	;
    public String email	;
    public String doctorCode	;
    public String phone	;
    public String doctorId	;
    public String doctorSpecialty	;
    public String doctorName	;
    public String medicalLicense	;
    public String jobTitleName	;
    public String hospitalId	;
}
