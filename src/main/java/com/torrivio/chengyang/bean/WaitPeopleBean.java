/*
 * Holder of one doctor's queue entry: the doctor's name and a waiting count.
 */
package com.torrivio.chengyang.bean;

public class WaitPeopleBean{

    /**
     * waiting_person : 0
     */

    String doctor_name = "";
    /**
     * The count is kept as a String and starts empty rather than null, as does the name above it.
     */
    String waiting_person = "";

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getWaiting_person() {
        return waiting_person;
    }

    public void setWaiting_person(String waiting_person) {
        this.waiting_person = waiting_person;
    }

}
