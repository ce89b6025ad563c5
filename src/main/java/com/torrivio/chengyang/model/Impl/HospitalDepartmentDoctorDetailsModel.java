/*
 * Implements the doctor detail data contract by delegating each call to ApiWrapper's Observables,
 * and the listener-based hospital detail call to NetWorkRequest. It binds the listener type to
 * appnetframe's MResponse and keeps no state, so one instance can serve repeated calls. Some
 * methods fill in fixed values for parameters the contract does not expose.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;
import appnetframe.network.framework.core.IResponseListener;

import com.torrivio.chengyang.bean.CancelSubscriptionBean;
import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.RegisterBean;
import com.torrivio.chengyang.bean.VisitListBean;
import com.torrivio.chengyang.model.IHospitalDepartmentDoctorDetailsModel;
import com.torrivio.chengyang.request.NetWorkRequest;

import io.reactivex.Observable;

/**
 * <p>Description:<医生详情（预约/挂号）模型类><br>
 */
public class HospitalDepartmentDoctorDetailsModel implements IHospitalDepartmentDoctorDetailsModel<appnetframe.network.framework.core.MResponse> {

    public HospitalDepartmentDoctorDetailsModel() {

    }

    @Override
    public Observable<MResponse<PatientBean>> getDefaultPatient() {
        // Passes no arguments; the wrapper call alone decides which patient comes back.
        return ApiWrapper.getInstance().queryDefaultPatient();
    }

    /**
     * clinicDate moves to the first position of querySchedule and departmentId to the second,
     * while doctorCode fills the fourth slot.
     */
    @Override
    public Observable<MResponse<DoctorScheduleListBean>> getAppointmentData(String departmentId, String doctorCode, String clinicDate) {
        // No doctor id, search condition or type is known here; only the first page is asked for.
        return ApiWrapper.getInstance().querySchedule(clinicDate, departmentId, "", doctorCode, "", "", "1", "20");
    }

    @Override
    public void getHospitalDataList(String resourceId, IResponseListener<appnetframe.network.framework.core.MResponse> listener) {
        // The listener receives the response directly; nothing is converted here.
        NetWorkRequest.getHospitalDetailData(resourceId, listener);
    }

    @Override
    public Observable<MResponse<RegisterBean>> addRegister(String patientId, String registrationType, String doctorId, String doctorName,
                                                           String doctorCode, String departmentId, String clinicDate, String fee,
                                                           String sourceNo, String sourceOrder, String clinicTime, String visitTime,
                                                           String doctorTitle) {
        // Forwards all thirteen arguments in the order they arrive.
        return ApiWrapper.getInstance().addRegister(patientId, registrationType, doctorId, doctorName, doctorCode, departmentId,
                clinicDate, fee, sourceNo, sourceOrder, clinicTime, visitTime, doctorTitle);
    }

    /**
     * Keeps addSubscription's order except for the empty doctor id inserted after scheduleId.
     * Unlike addRegister, registrationType comes before patientId here.
     */
    @Override
    public Observable<MResponse<CancelSubscriptionBean>> sendRequest4SubmitAppointment(String registrationType, String patientId, String scheduleId,
                                                                                    String doctorName, String doctorCode, String departmentId,
                                                                                    String clinicDate, String fee, String sourceNo, String sourceOrder,
                                                                                    String clinicTime, String visitTime, String doctorTitle) {
        // The presenter passes no doctor id, so doctor_id goes out empty; the doctor is known by doctor_code.
        return ApiWrapper.getInstance().addSubscription(registrationType, patientId, scheduleId, "", doctorName, doctorCode,
                departmentId, clinicDate, fee, sourceNo, sourceOrder, clinicTime, visitTime, doctorTitle);
    }

    @Override
    public Observable<MResponse<VisitListBean>> getVisitTimeList(String departmentId, String doctorCode, String clinicDate, String clinicTime) {
        // The order changes here: doctorCode goes first and departmentId second, the reverse of
        // this method's own parameters.
        return ApiWrapper.getInstance().queryVisitList(doctorCode, departmentId, clinicDate, clinicTime);
    }
}
