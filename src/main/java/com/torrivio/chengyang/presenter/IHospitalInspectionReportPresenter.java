/*
 * Declares only a no-argument request for the default patient.
 */
package com.torrivio.chengyang.presenter;

public interface IHospitalInspectionReportPresenter {

    void getDefaultPatient();

}
