/*
 * Fetches check reports by forwarding the query type, patient id and date range to
 * ApiWrapper.queryReportList.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.ReportListBean;
import com.torrivio.chengyang.model.IHospitalCheckReportModel;

import io.reactivex.Observable;

/**
 * <p>Description:<检查报告模型类><br>
 */
public class HospitalCheckReportModel implements IHospitalCheckReportModel<MResponse> {
    @Override
    public Observable<MResponse<ReportListBean>> getCheckReportList(String queryType, String patientId, String beginDate, String endDate) {
        // An empty string is inserted as the second argument, between queryType and patientId.
        return ApiWrapper.getInstance().queryReportList(queryType,"",patientId,beginDate,endDate);

    }
}
