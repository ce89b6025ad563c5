/*
 * Serializable holder of one symptom's id and name. Both fields start as empty strings rather than
 * null, and the public fields and their getters and setters read and write the same values.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

public class PartDetailBean implements Serializable {
    public String symptom_id = "";
    public String symptom_name = "";

    public String getSymptom_id() {
        return symptom_id;
    }

    public void setSymptom_id(String symptom_id) {
        this.symptom_id = symptom_id;
    }

    public String getSymptom_name() {
        return symptom_name;
    }

    public void setSymptom_name(String symptom_name) {
        this.symptom_name = symptom_name;
    }
}
