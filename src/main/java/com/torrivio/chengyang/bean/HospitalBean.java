/*
 * Holds one hospital's profile: id, name, logo, two address fields, summary, traffic notes, phone
 * and website, all as Strings. Every field starts null, and setters store values unchanged with no
 * validation.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 医院信息（hospital/qryHospitalById）
 */
public class HospitalBean implements Serializable {
    /**
     * A String id; compare with equals(), not ==.
     */
    String hospital_id;
    String hospital_name;
    String hospital_logo;
    String hospital_addr;
    /**
     * An independent second address field; nothing here derives it from hospital_addr or keeps the
     * two in sync.
     */
    String hospital_addr2;
    String hospital_summary;
    String hospital_traffic;
    /**
     * Kept as text, so leading zeros and separators survive exactly as set; converting it to a
     * number would lose them.
     */
    String tel;
    /**
     * Stored as given; nothing checks that it is a well-formed address before it is opened or
     * shown.
     */
    String website;

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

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

    public String getHospital_addr() {
        return hospital_addr;
    }

    public void setHospital_addr(String hospital_addr) {
        this.hospital_addr = hospital_addr;
    }

    public String getHospital_addr2() {
        return hospital_addr2;
    }

    public void setHospital_addr2(String hospital_addr2) {
        this.hospital_addr2 = hospital_addr2;
    }

    public String getHospital_summary() {
        return hospital_summary;
    }

    public void setHospital_summary(String hospital_summary) {
        this.hospital_summary = hospital_summary;
    }

    public String getHospital_traffic() {
        return hospital_traffic;
    }

    public void setHospital_traffic(String hospital_traffic) {
        this.hospital_traffic = hospital_traffic;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
