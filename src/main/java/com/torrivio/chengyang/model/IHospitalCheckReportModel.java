/*
 * Requests a ReportListBean filtered by status, id card and a begin and end range, all given as
 * Strings.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.ReportListBean;

import io.reactivex.Observable;

public interface IHospitalCheckReportModel<T> {

    Observable<MResponse<ReportListBean>> getCheckReportList(String status, String idCard, String begin, String end);
}
