/*
 * Fetches one report's detail for a patient and hospital through ApiWrapper.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.ReportDetailBean;
import com.torrivio.chengyang.model.IHospitalReportDesModel;

import io.reactivex.Observable;

public class HospitalReportDesModel implements IHospitalReportDesModel<MResponse> {
    @Override
    public Observable<MResponse<ReportDetailBean>> getReportDetail1(String patientId, String reportId, String hospitalId) {
        // reportId goes in the second slot and patientId in the third, with empty strings in the
        // first and fourth and hospitalId last.
        return ApiWrapper.getInstance().queryReportDetail("", reportId, patientId, "", hospitalId);
    }
}
