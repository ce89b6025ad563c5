/*
 * Serializable department queue summary. It has String fields for the id, name, attention text,
 * waiting count and logo, plus a list of per-doctor queue entries, all reached through getters and
 * setters.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class WaitingPersonBean implements Serializable {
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

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getWaiting_person() {
        return waiting_person;
    }

    public void setWaiting_person(String waiting_person) {
        this.waiting_person = waiting_person;
    }

    public String getDepartment_logo() {
        return department_logo;
    }

    public void setDepartment_logo(String department_logo) {
        this.department_logo = department_logo;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object. It is
     * null until setDoctorQueueList runs.
     */
    public List<WaitPeopleBean> getDoctorQueueList() {
        return doctorQueueList;
    }

    public void setDoctorQueueList(List<WaitPeopleBean> doctorQueueList) {
        this.doctorQueueList = doctorQueueList;
    }

    String department_id;
    String department_name;
    String attention;
    String waiting_person;
    String department_logo;

    /**
     * The elements are WaitPeopleBean, which does not implement Serializable. Serializing this
     * object therefore fails if the list holds any entries.
     */
    List<WaitPeopleBean> doctorQueueList;
}
