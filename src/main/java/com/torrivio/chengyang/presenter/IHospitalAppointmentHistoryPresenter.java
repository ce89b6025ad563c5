/*
 * Requests the appointment and registration history and the default patient, neither taking
 * arguments.
 */
package com.torrivio.chengyang.presenter;

public interface IHospitalAppointmentHistoryPresenter {

    void getAppointmentAndRegisterList();

    void getDefaultPatient();

}
