/*
 * Fetches a ReportDetailBean from a report id, an order type and a card number, delivered as an
 * Observable.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.ReportDetailBean;

import io.reactivex.Observable;

public interface IHospitalReportDesModel<T> {

    Observable<MResponse<ReportDetailBean>> getReportDetail1(String reportid, String ordertype, String cardNo);
}
