/*
 * Lists a patient's paid records for a month and fetches the default patient, both as ApiWrapper
 * Observables.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.PaidRecordListBean;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.model.IPayRecordModel;

import io.reactivex.Observable;

public class PayRecordModel implements IPayRecordModel<MResponse> {

    @Override
    public Observable<MResponse<PaidRecordListBean>> getPayRecorderList(String patientId, String hidpId, String month) {
        // The first slot is sent as an empty string; patientId, hidpId and month follow in the
        // order received.
        return ApiWrapper.getInstance().queryPaidRecord("", patientId, hidpId, month);
    }

    @Override
    public Observable<MResponse<PatientBean>> getDefaultPatient() {
        // Same endpoint as HospitalInspectionReportModel.getDefaultPatient.
        return ApiWrapper.getInstance().queryDefaultPatient();
    }
}
