/*
 * Public-field queue entry for one patient; my_num and now_num are strings, so they must be parsed
 * before being compared as numbers.
 */
package com.torrivio.chengyang.bean;

/**
 * 排队
 */
public class QueueClinicBean {
    public String department_name;
    public String real_name;
    public String doctor_name;
    public String department_code;
    public String doctor_code;
    public String patient_card;
    public String my_num;
    public String now_num;
    public String clinic_date;
}
