/*
 * Forty-six public fields of one appointment record, tagged with ListBeanAnnotation type LIST. The
 * class has no constructor, accessors or logic, so every value is whatever was assigned from
 * outside.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/**
 * 预约列表信息
 */

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspAppointHistory {

    /**
     * Dates and times such as clinicDate, clinicTime and registrationDate are raw strings with no
     * format enforced.
     */
    public String clinicAddress;
    public String clinicDate;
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
    public String doctorPositionId;
    public String doctorSpecialty;
    public String doctorSummary;
    public String hisId;
    public String idCard;
    public String patientBirthday;
    public String patientCard;
    public String patientGender;
    public String patientId;
    public String patientName;
    public String patientPhone;
    public String payType;
    public String realName;
    public String regStatus;
    public String registContent;
    public String registerId;
    public String registrationAddress;
    public String registrationDate;
    public String registrationFeeCode;
    public String registrationFeeName;
    public String registrationFeeUnit;
    public String registrationTime;
    public String registrationType;
    public String scheduleId;
    public String scheduleName;
    /**
     * status is the only int field and defaults to 0, while every other field is a String that
     * defaults to null. A status of 0 therefore cannot be told apart from one never set, and it is
     * kept separately from the text field regStatus.
     */
    public int status;
    public String subDiagnosticfee;
    public String subscriptionId  ;
    public String updateDate;
    public String visitTime;

}
