/*
 * Serializable record of one visit or appointment: department, doctor, clinic date and time, plus
 * source number, order and type. Every value is a package-private String reached through a getter
 * and setter pair. The fields are scattered among the accessors rather than grouped, so keep each
 * new field next to its accessors or in the field blocks at the end. The class Javadoc shows a
 * numeric source_order, yet here it is held as text.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 *     "department_name": "风湿免疫科",
 "department_code": "790",
 "visit_date": "20160118",
 "visit_time": "下午",
 "source_no": "186",
 "source_order": 5,
 "source_type": "A"

 "H":"已缴费",

 "clinic_date": "20160627",
 "clinic_time": "12:00-15:00",
 "doctor_code": "133",
 "hava_no": "",

 */
public class VisitBean implements Serializable{
    /**
     * Each accessor only reads or writes its field, with no trimming, validation or null
     * replacement, so an unset value comes back as null.
     */
    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getDepartment_code() {
        return department_code;
    }

    public void setDepartment_code(String department_code) {
        this.department_code = department_code;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getSource_no() {
        return source_no;
    }

    public void setSource_no(String source_no) {
        this.source_no = source_no;
    }

    /**
     * Returned as a String even when the source data is a number such as 5. Callers must parse it
     * before comparing or sorting numerically.
     */
    public String getSource_order() {
        return source_order;
    }

    public void setSource_order(String source_order) {
        this.source_order = source_order;
    }

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    /**
     * The first of the fields declared among the accessors. The rest are gathered in the blocks
     * near the end of the class.
     */
    String source_no;


    public String getDoctor_code() {
        return doctor_code;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public String getHava_no() {
        return hava_no;
    }

    public void setHava_no(String hava_no) {
        this.hava_no = hava_no;
    }

    /**
     * Accessed only through getHava_no and setHava_no. The sample in the class Javadoc shows it
     * arriving as an empty string.
     */
    String hava_no;

    public String getClinic_date() {
        return clinic_date;
    }

    public void setClinic_date(String clinic_date) {
        this.clinic_date = clinic_date;
    }

    public String getVisit_time() {
        return visit_time;
    }

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }

    public String getClinic_time() {
        return clinic_time;
    }

    public void setClinic_time(String clinic_time) {
        this.clinic_time = clinic_time;
    }


    /**
     * The date and the time slot are separate strings, for example "20160627" and "12:00-15:00",
     * and nothing here combines or checks them.
     */
    String clinic_date;
    String visit_time;
    String clinic_time;

    String doctor_code;
    String department_name;




    String department_code;

    String doctor_name;
    String source_order;
    String source_type;
}
