/*
 * Forty-six public fields describing one appointment's details, tagged with ListBeanAnnotation
 * type PLAIN and with no methods, so values come only from outside assignment.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/**
 * 预约历史详情
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspAppointHistoryDetails {

    public String clinicAddress;
    public String clinicDate;
    /**
     * clinicStatus is a primitive boolean, so it reads false both when it was set to false and
     * when it was never assigned.
     */
    public boolean clinicStatus;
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
     * isPay is an int here and defaults to 0, whereas RspCancelAppointment holds a field of the
     * same name as a String.
     */
    public int  isPay;
    public String patientCard;
    public String patientId;
    public String patientIdCard;
    public String patientPhone;
    public String patientRealName;
    public String payType;
    public String regStatus;
    public String registerId;
    public String registrationAddress;
    public String registrationDate;
    public String registrationFee;
    public String registrationFeeCode;
    public String registrationFeeName;
    public String registrationFeeUnit;
    public String registrationTime;
    public String registrationType;
    public String scheduleId;
    public String scheduleName;
    /**
     * status is an int that defaults to 0 and is separate from the String regStatus; a 0 cannot be
     * told apart from an unset value.
     */
    public int  status;
    public String subDetailTime;
    public String subDiagnosticfee;
    public String subscriptionId;
    public String updateDate;
    public String visitTime;
    public String warningDate;


}
