/*
 * Adds a patient name to every field inherited from HealthPromotion; it is likewise not
 * Serializable.
 */
package com.torrivio.chengyang.bean;

/**
 * 调查问卷（qa/myQa）：与健康宣教同一结构，另有患者姓名
 */
public class Questionnaire extends HealthPromotion {
    String patient_name;

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }
}
