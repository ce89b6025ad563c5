/*
 * Data-access contract for the doctor detail page. The patient, schedule, time-slot, registration
 * and appointment calls each return an RxJava Observable of the imported appframe MResponse, while
 * getHospitalDataList reports through a listener of type T. Two different MResponse types are
 * therefore involved: the appframe one for the Observables and whatever T the implementation
 * binds.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;
import appnetframe.network.framework.core.IResponseListener;

import com.torrivio.chengyang.bean.CancelSubscriptionBean;
import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.RegisterBean;
import com.torrivio.chengyang.bean.VisitListBean;

import io.reactivex.Observable;

/**
 * T applies only to the listener-based call and does not affect the Observable methods.
 */
public interface IHospitalDepartmentDoctorDetailsModel<T> {

    Observable<MResponse<PatientBean>> getDefaultPatient();

    /**
     * The schedule of one doctor (or department) on the given clinic date.
     */
    Observable<MResponse<DoctorScheduleListBean>> getAppointmentData(String departmentId, String doctorCode, String clinicDate);

    /**
     * The result comes back through the listener.
     */
    void getHospitalDataList(String resourceId, IResponseListener<T> listener);

    /**
     * All thirteen arguments are strings, so a swapped pair still compiles; callers must keep this
     * exact order.
     */
    Observable<MResponse<RegisterBean>> addRegister(String patientId, String registrationType, String doctorId, String doctorName,
                                                    String doctorCode, String departmentId, String clinicDate, String fee,
                                                    String sourceNo, String sourceOrder, String clinicTime, String visitTime,
                                                    String doctorTitle);

    Observable<MResponse<CancelSubscriptionBean>> sendRequest4SubmitAppointment(String registrationType, String patientId, String scheduleId,
                                                                             String doctorName, String doctorCode, String departmentId,
                                                                             String clinicDate, String fee, String sourceNo, String sourceOrder,
                                                                             String clinicTime, String visitTime, String doctorTitle);

    Observable<MResponse<VisitListBean>> getVisitTimeList(String departmentId, String doctorCode, String clinicDate, String clinicTime);
}
