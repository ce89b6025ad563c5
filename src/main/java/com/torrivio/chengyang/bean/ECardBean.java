/*
 * Carries a card holder's display data: card name, logo, card number, name and balance. All of it
 * is stored as strings behind plain accessors, with no conversion.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

public class ECardBean implements Serializable {
    String hospital_name;        //电子健康卡名称
    String hospital_logo;        //logo
    /**
     * The card number is kept as a String, which preserves any leading zeros that a numeric type
     * would drop.
     */
    String patient_card;    //卡号
    String real_name;
    /**
     * The balance is text, so any arithmetic or comparison needs it parsed first, and a null or
     * non-numeric value fails at that point rather than here.
     */
    String balance;        //余额

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getHospital_logo() {
        return hospital_logo;
    }

    public void setHospital_logo(String hospital_logo) {
        this.hospital_logo = hospital_logo;
    }

    public String getPatient_card() {
        return patient_card;
    }

    public void setPatient_card(String patient_card) {
        this.patient_card = patient_card;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
