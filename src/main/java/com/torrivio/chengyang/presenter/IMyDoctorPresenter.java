/*
 * Requests the doctors linked to one patient, selected by that patient's id.
 */
package com.torrivio.chengyang.presenter;

public interface IMyDoctorPresenter {

    void getMyDoctor(String patientId);
}
