/*
 * Describes one department's general appointment availability for a clinic date. All fields are
 * package-private strings that start empty rather than null, reached through plain getters and
 * setters. Counts and the availability flag stay as text, so comparison and arithmetic are left to
 * callers. The class is not Serializable.
 */
package com.torrivio.chengyang.bean;

/**
 * 普通号源对象
 */
public class OutPatientSource {
    String hospital_id = "";
    String department_id = "";
    String department_name = "";
    /**
     * left_source and source are both strings, so they must be parsed before being compared as
     * counts; string order would put "10" before "9".
     */
    String left_source = "";
    String source = "";
    String department_address = "";
    /**
     * A text flag; nothing here ties it to left_source, so the two can disagree if they are set
     * separately.
     */
    String has_source = "";
    String clinic_date = "";
    String demartmentlogo = "";

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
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

    public String getLeft_source() {
        return left_source;
    }

    public void setLeft_source(String left_source) {
        this.left_source = left_source;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDepartment_address() {
        return department_address;
    }

    public void setDepartment_address(String department_address) {
        this.department_address = department_address;
    }

    public String getHas_source() {
        return has_source;
    }

    public void setHas_source(String has_source) {
        this.has_source = has_source;
    }

    public String getClinic_date() {
        return clinic_date;
    }

    public void setClinic_date(String clinic_date) {
        this.clinic_date = clinic_date;
    }

    public String getDemartmentlogo() {
        return demartmentlogo;
    }

    public void setDemartmentlogo(String demartmentlogo) {
        this.demartmentlogo = demartmentlogo;
    }
}
