package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * Serializable pair of a clinic date and an availability flag.
 */
public class ScheduleMapBean implements Serializable {
    public String getClinic_date() {
        return clinic_date;
    }

    public void setClinic_date(String clinic_date) {
        this.clinic_date = clinic_date;
    }

    String clinic_date;

    public boolean isHave() {
        return isHave;
    }

    public void setHave(boolean have) {
        isHave = have;
    }

    /**
     * Read through isHave() and written through setHave(). It defaults to false.
     */
    boolean isHave;
}
