/*
 * Serializable clinic-schedule entry. It has five package-private String fields, the money amount
 * included, each with a getter and setter; four of the fields are declared after the accessors.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

public class ScheduleBean implements Serializable {
    /**
     * Package-private, so code in this package can bypass the accessors. Unset values are null,
     * unlike the empty-string defaults in some other beans.
     */
    String clinic_date;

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

    public String getClinic_time() {
        return clinic_time;
    }

    public void setClinic_time(String clinic_time) {
        this.clinic_time = clinic_time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getClinic_distribution_no() {
        return clinic_distribution_no;
    }

    public void setClinic_distribution_no(String clinic_distribution_no) {
        this.clinic_distribution_no = clinic_distribution_no;
    }

    String clinic_week;
    String clinic_time;
    /**
     * The amount is kept as text, so any arithmetic needs parsing first.
     */
    String money;
    String clinic_distribution_no;
}
