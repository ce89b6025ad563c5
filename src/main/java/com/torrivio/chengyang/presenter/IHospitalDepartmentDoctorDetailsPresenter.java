/*
 * Declares the actions the doctor detail page asks of its presenter: loading the default patient,
 * doctor and department schedules and time slots, and submitting registrations and appointments.
 * Only sendRequest4SubmitRegister and getVisitTimeList take arguments; the other methods get
 * nothing from the caller.
 */
package com.torrivio.chengyang.presenter;

/**
 * 说明：医生详情（预约/挂号）页面的presenter接口
 */

public interface IHospitalDepartmentDoctorDetailsPresenter {

    /**
     * 获取默认就诊人
     */
    void getDefaultPatient();

    void getRegisterData();

    void getDepartmentRegisterData();

    /**
     * 获取医生排班
     */
    void getAppointmentData();

    void getHospitalDataList();

    /**
     * 获取科室排班
     */
    void getDepartmentAppointmentData();

    /**
     * 挂号（无预约）
     */
    void sendRequest4SubmitRegister(String patientId, String visitType, String doctorId, String doctorName, String doctorCode,
                                    String departmentId, String doctorDate, String registrationFee, String hisNo, String hisOrder,
                                    String doctorTime, String visitTime, String doctorTitle);

    /**
     * 预约
     */
    void sendRequest4SubmitAppointment();

    /**
     * 获取号源时段
     */
    void getVisitTimeList(String departmentId, String doctorCode, String clinicDate, String clinicTime);
}
