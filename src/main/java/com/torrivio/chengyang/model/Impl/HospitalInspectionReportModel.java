/*
 * Provides the default patient for the inspection report screen by forwarding to ApiWrapper.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.model.IHospitalInspectionReportModel;

import io.reactivex.Observable;

public class HospitalInspectionReportModel implements IHospitalInspectionReportModel<MResponse> {
    @Override
    public Observable<MResponse<PatientBean>> getDefaultPatient() {
        // Same endpoint as PayRecordModel.getDefaultPatient, so both screens receive the same
        // PatientBean shape.
        return ApiWrapper.getInstance().queryDefaultPatient();
    }
}
