package com.torrivio.chengyang.bean;

public class Symptom {
    /**
     * Both fields start as empty strings, so getters return "" rather than null until a setter
     * changes them.
     */
    String Symptom_id = "";
    String Symptom_name = "";

    public String getSymptom_id() {
        return Symptom_id;
    }

    public void setSymptom_id(String symptom_id) {
        Symptom_id = symptom_id;
    }

    public String getSymptom_name() {
        return Symptom_name;
    }

    public void setSymptom_name(String symptom_name) {
        Symptom_name = symptom_name;
    }
}
