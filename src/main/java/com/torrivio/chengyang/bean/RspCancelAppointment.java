/*
 * Public fields describing a cancelled appointment, tagged with ListBeanAnnotation type PLAIN and
 * with no methods; only clinicDate and clinicTime carry their own comments.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/**
 * 取消预约详情
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspCancelAppointment {
    /**
     * 预约时间字符串
     */
    public String clinicDate;
    /**
     * 挂号时刻
     */
    public String clinicTime;
    public String clinicTquantum;
    public String clinicType;
    public String clinicWeek;
    public String createDate;
    public String customerId;
    public String customerPhone;
    public String departmentAddress;
    public String departmentId;
    public String departmentName;
    public String departmentSummary;
    public String doctorId;
    public String doctorJobTitleId;
    public String doctorName;
    public String doctorSpecialty;
    public String doctorSummary;
    public String hisId;
    /**
     * isPay is a String here, unlike the int of the same name in RspAppointHistoryDetails, so code
     * moving values between the two must convert them.
     */
    public String isPay;
    public String patientCard;
    public String patientId;
    public String patientIdCard;
    public String patientPhone;
    public String patientRealName;

    public String registrationAddress;
    public String registrationDate;
    /**
     * registrationFee is text and must be parsed before any arithmetic.
     */
    public String registrationFee;
    public String registrationTime;
    public String registrationType;
    public String scheduleId;
    public String scheduleName;
    /**
     * status is the one primitive field and defaults to 0 rather than null.
     */
    public int status;
    public String subscriptionId;
    public String updateDate;
    public String visitTime;
    public String warningDate;
}
