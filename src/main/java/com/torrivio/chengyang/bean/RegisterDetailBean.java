/*
 * Holds one appointment or registration list entry: id, type, status, department, doctor, clinic
 * type, date, weekday, visit time, patient name, fee and photo. Fields are package-private Strings
 * that start null. Setters store values unchanged, with no validation.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 预约挂号记录（register/queryRegisterByCusId）
 */
public class RegisterDetailBean implements Serializable {
    String id;
    /**
     * Compare with "1".equals(type) or "2".equals(type); a null or any other value matches
     * neither.
     */
    String type;		//1 预约 2 挂号
    /**
     * A raw String; no allowed set of status values is enforced here.
     */
    String status;
    /**
     * Unlike RegSubDetailBean, this list entry keeps a department id. Ids are Strings and are
     * compared with equals().
     */
    String department_id;
    String department_name;
    String doctor_name;
    String clinic_type;
    /**
     * clinic_date and clinic_week are stored independently; setting the date does not update the
     * weekday.
     */
    String clinic_date;
    String clinic_week;
    String visit_time;
    String real_name;
    /**
     * The fee is text; parse it, for example new BigDecimal("5.00"), before arithmetic, and handle
     * null.
     */
    String sub_diagnostic_fee;
    /**
     * Stored as given; null means it was never set, and nothing supplies a default.
     */
    String photo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getClinic_type() {
        return clinic_type;
    }

    public void setClinic_type(String clinic_type) {
        this.clinic_type = clinic_type;
    }

    public String getClinic_date() {
        return clinic_date;
    }

    public void setClinic_date(String clinic_date) {
        this.clinic_date = clinic_date;
    }

    public String getClinic_week() {
        return clinic_week;
    }

    public void setClinic_week(String clinic_week) {
        this.clinic_week = clinic_week;
    }

    public String getVisit_time() {
        return visit_time;
    }

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getSub_diagnostic_fee() {
        return sub_diagnostic_fee;
    }

    public void setSub_diagnostic_fee(String sub_diagnostic_fee) {
        this.sub_diagnostic_fee = sub_diagnostic_fee;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
