/*
 * Pages symptoms, then queries a department by symptom, sex and age, in the reverse order from
 * IDiagnosisSelfPresenter.
 */
package com.torrivio.chengyang.presenter;

public interface ISmartGuidePresenter {

    void getSymptomList(String pageSize, String pageIndex);

    void queryDepartment(String symptom, String patientSex, String patientAge);
}
