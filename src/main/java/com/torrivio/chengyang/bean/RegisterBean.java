/*
 * A serializable holder of thirty-three package-private String fields, each paired with a public
 * getter and setter that store and return the value unchanged. Six fields are declared above the
 * accessors and the other twenty-seven below them. All of them start null, and nothing here
 * validates, converts or links one field to another.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed one changes whenever the class's fields or
 * methods change, and older serialized instances then fail to deserialize.
 */
public class RegisterBean implements Serializable {
    /**
     * clinic_date, clinic_time, clinic_time_quantum and clinic_week are independent strings. No
     * setter derives one from another, so changing one leaves the others as they were.
     */
    String clinic_date;
    String clinic_time;
    String clinic_time_quantum;
    String clinic_type;
    String clinic_week;
    /**
     * create_date here and update_date at the end of the class are plain text with no format
     * enforced.
     */
    String create_date;

    public String getClinic_date() {
        return clinic_date;
    }

    public void setClinic_date(String clinic_date) {
        this.clinic_date = clinic_date;
    }

    public String getClinic_time() {
        return clinic_time;
    }

    public void setClinic_time(String clinic_time) {
        this.clinic_time = clinic_time;
    }

    public String getClinic_time_quantum() {
        return clinic_time_quantum;
    }

    public void setClinic_time_quantum(String clinic_time_quantum) {
        this.clinic_time_quantum = clinic_time_quantum;
    }

    public String getClinic_type() {
        return clinic_type;
    }

    public void setClinic_type(String clinic_type) {
        this.clinic_type = clinic_type;
    }

    public String getClinic_week() {
        return clinic_week;
    }

    public void setClinic_week(String clinic_week) {
        this.clinic_week = clinic_week;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    /**
     * customer_id and every field after it are declared at the bottom of the class; Java lets
     * methods use instance fields declared later in the body.
     */
    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getData_from() {
        return data_from;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    public String getDepartment_address() {
        return department_address;
    }

    public void setDepartment_address(String department_address) {
        this.department_address = department_address;
    }

    public String getDepartment_code() {
        return department_code;
    }

    public void setDepartment_code(String department_code) {
        this.department_code = department_code;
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

    public String getDoctor_code() {
        return doctor_code;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getHis_id() {
        return his_id;
    }

    public void setHis_id(String his_id) {
        this.his_id = his_id;
    }

    /**
     * hospital_id and p_hospital_id are distinct fields with their own accessors, and setting one
     * never changes the other.
     */
    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    /**
     * id_card, patient_card and patient_id are three separate values, and no accessor copies one
     * into another or checks one against another.
     */
    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getP_hospital_id() {
        return p_hospital_id;
    }

    public void setP_hospital_id(String p_hospital_id) {
        this.p_hospital_id = p_hospital_id;
    }

    public String getPatient_birthday() {
        return patient_birthday;
    }

    public void setPatient_birthday(String patient_birthday) {
        this.patient_birthday = patient_birthday;
    }

    public String getPatient_card() {
        return patient_card;
    }

    public void setPatient_card(String patient_card) {
        this.patient_card = patient_card;
    }

    public String getPatient_gender() {
        return patient_gender;
    }

    public void setPatient_gender(String patient_gender) {
        this.patient_gender = patient_gender;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getPatient_phone() {
        return patient_phone;
    }

    public void setPatient_phone(String patient_phone) {
        this.patient_phone = patient_phone;
    }

    /**
     * pay_type and reg_status are free strings with no set of accepted values enforced, so
     * whatever text a caller sets is returned as it is.
     */
    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getReg_status() {
        return reg_status;
    }

    public void setReg_status(String reg_status) {
        this.reg_status = reg_status;
    }

    public String getRegister_id() {
        return register_id;
    }

    public void setRegister_id(String register_id) {
        this.register_id = register_id;
    }

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    /**
     * The fee is held as a String, so arithmetic needs parsing first and must handle null, empty
     * or non-numeric text.
     */
    public String getSub_diagnostic_fee() {
        return sub_diagnostic_fee;
    }

    public void setSub_diagnostic_fee(String sub_diagnostic_fee) {
        this.sub_diagnostic_fee = sub_diagnostic_fee;
    }

    public String getSubscription_id() {
        return subscription_id;
    }

    public void setSubscription_id(String subscription_id) {
        this.subscription_id = subscription_id;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    /**
     * These package-private fields can be written directly from any class in this package,
     * bypassing the setters.
     */
    String customer_id;
    String data_from;
    String department_address;
    String department_code;
    String department_id;
    String department_name;
    String doctor_code;
    String doctor_id;
    String doctor_name;
    String his_id;
    String hospital_id;
    String id_card;

    String p_hospital_id;
    String patient_birthday;
    String patient_card;
    String patient_gender;
    String patient_id;
    String patient_phone;
    String pay_type;
    String real_name;
    String reg_status;
    String register_id;
    String resource_id;
    String schedule_id;
    String sub_diagnostic_fee;
    /**
     * subscription_id, register_id, schedule_id and resource_id are unrelated strings here, and
     * nothing keeps them consistent with each other.
     */
    String subscription_id;
    String update_date;


}
