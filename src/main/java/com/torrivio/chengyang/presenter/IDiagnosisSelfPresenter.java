/*
 * Queries a department from symptom, age and sex, passed in that order.
 */
package com.torrivio.chengyang.presenter;

public interface IDiagnosisSelfPresenter {

    void queryDepartment(String symptom, String patientAge, String patientSex);

}
