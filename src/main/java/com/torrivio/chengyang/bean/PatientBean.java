/*
 * Holds one patient: id, name, ID card, phone, card number, serial number and default flag.
 * real_name, id_card and phone are public. The other fields are package-private and, outside this
 * package, can only be reached through their accessors.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 就诊人（patient/patientList、patient/qryDefaultPatient），经 Intent 在页面间传递
 */
public class PatientBean implements Serializable {
    String patient_id;
    /**
     * Public alongside its getter and setter, so a direct assignment bypasses setReal_name.
     */
    public String real_name;
    public String id_card;
    public String phone;
    String patient_card;
    String serial_number;
    /**
     * A primitive boolean, so it reads false until setIs_default(true) is called; a patient whose
     * flag was never set counts as non-default.
     */
    boolean is_default;		//默认就诊人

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPatient_card() {
        return patient_card;
    }

    public void setPatient_card(String patient_card) {
        this.patient_card = patient_card;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public boolean is_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }
}
