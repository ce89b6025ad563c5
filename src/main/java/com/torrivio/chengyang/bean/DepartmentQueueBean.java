/*
 * Serializable queue record for a department: six string fields, each behind a getter and setter
 * with no checks.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

public class DepartmentQueueBean implements Serializable{
    String hospital_id;
    String department_id;
    String queue_type;
    /**
     * The waiting count and nownum are text, so parse them before any arithmetic, and expect null
     * when unset.
     */
    String waiting_person;
    String nownum;
    /**
     * The date is an unparsed string, so its format depends on whatever code sets it.
     */
    String date;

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

    public String getQueue_type() {
        return queue_type;
    }

    public void setQueue_type(String queue_type) {
        this.queue_type = queue_type;
    }

    public String getWaiting_person() {
        return waiting_person;
    }

    public void setWaiting_person(String waiting_person) {
        this.waiting_person = waiting_person;
    }

    public String getNownum() {
        return nownum;
    }

    public void setNownum(String nownum) {
        this.nownum = nownum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
