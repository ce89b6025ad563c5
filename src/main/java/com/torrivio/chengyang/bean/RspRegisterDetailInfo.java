/*
 * Flat response record for the details of one registration, marked with the framework's PLAIN bean
 * type. Registration, patient, department, doctor and visit-time data all sit side by side as
 * public fields, so one object carries the whole view of a single booking.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspRegisterDetailInfo {
    /// 挂号信息
    public String customerId;
    public String clinicDate;
    public String registerId;
    public String clinicAddress;
    public String subDiagnosticfee;
    public String patientId;
    public String regStatus;
    public String numberAddr;
    public String doctorPositionId;
    public String scheduleId;
    public String scheduleName;
    /**
     * The only numeric field. As a double it reads 0.0 when never set, while every String field
     * here reads null.
     */
    public double feel;//订单总价
    public String createDate;
    public String updateDate;


    //// 就诊人信息
    public String realName;
    public String patientCard;
    public String patientPhone;
    public String patientBirthday;
    public String idCard;

    //    科室信息
    public String departmentId;
    public String departmentName;
    public String departmentSummary;
    public String departmentAddress;

//  医生信息
    public String doctorId;
    public String doctorName;
    public String doctorSpecialty;
    public String doctorSummary;
    public String hisId;


//  就诊时间信息
    public String clinicTime;
    public String clinicType;
    public String visitTime;
    public String clinicWeek;
    public String clinicTquantum;
    public String patientGender;
}
