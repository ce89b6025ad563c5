/*
 * Holds the full detail of one appointment or registration: ids for the record, subscription,
 * registration, schedule and patient; the patient's name and ID card; clinic date, weekday, visit
 * time and type; doctor and department with their addresses; fee; timestamps; and rating state.
 * Every field is a package-private String with a getter and setter, starts null, and is stored
 * without checks.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 预约或挂号详情（register/queryRegSubDetailById）
 */
public class RegSubDetailBean implements Serializable {
    /**
     * id is a separate field from subscription_id and register_id; nothing here ties their values
     * together.
     */
    String id;
    /**
     * Compare as text: "1".equals(type) and "2".equals(type). A null or any other value matches
     * neither case.
     */
    String type;		//1 预约 2 挂号
    /**
     * The status is a raw String with no allowed values defined here.
     */
    String status;
    String subscription_id;
    /**
     * Set independently of subscription_id, so either or both may be null depending on what was
     * set.
     */
    String register_id;
    String schedule_id;
    String patient_id;
    String real_name;
    /**
     * The ID card number is kept as plain text and is included whenever this bean is serialized.
     */
    String id_card;
    /**
     * clinic_date and clinic_week are stored independently; changing the date does not recompute
     * the weekday.
     */
    String clinic_date;
    String clinic_week;
    /**
     * Kept as unparsed text; no time format is checked here.
     */
    String visit_time;
    String clinic_type;
    String doctor_name;
    String department_name;
    /**
     * department_address and number_addr are separate fields; setting one leaves the other
     * unchanged.
     */
    String department_address;
    String number_addr;
    /**
     * The fee is text; parse it (new BigDecimal("10.00")) before any arithmetic, and guard against
     * null.
     */
    String sub_diagnostic_fee;
    /**
     * create_date and update_date are raw strings; compare them as dates only after parsing with a
     * known format.
     */
    String create_date;
    String update_date;
    /**
     * Only the exact text "1" means not yet rated. A null or any other string does not match that
     * test.
     */
    String appraise_status;		//1 未评价
    /**
     * Stored independently of appraise_status; nothing here clears it when the status changes.
     */
    String appraise_question_id;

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

    public String getSubscription_id() {
        return subscription_id;
    }

    public void setSubscription_id(String subscription_id) {
        this.subscription_id = subscription_id;
    }

    public String getRegister_id() {
        return register_id;
    }

    public void setRegister_id(String register_id) {
        this.register_id = register_id;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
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

    public String getClinic_type() {
        return clinic_type;
    }

    public void setClinic_type(String clinic_type) {
        this.clinic_type = clinic_type;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getDepartment_address() {
        return department_address;
    }

    public void setDepartment_address(String department_address) {
        this.department_address = department_address;
    }

    public String getNumber_addr() {
        return number_addr;
    }

    public void setNumber_addr(String number_addr) {
        this.number_addr = number_addr;
    }

    public String getSub_diagnostic_fee() {
        return sub_diagnostic_fee;
    }

    public void setSub_diagnostic_fee(String sub_diagnostic_fee) {
        this.sub_diagnostic_fee = sub_diagnostic_fee;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getAppraise_status() {
        return appraise_status;
    }

    public void setAppraise_status(String appraise_status) {
        this.appraise_status = appraise_status;
    }

    public String getAppraise_question_id() {
        return appraise_question_id;
    }

    public void setAppraise_question_id(String appraise_question_id) {
        this.appraise_question_id = appraise_question_id;
    }
}
