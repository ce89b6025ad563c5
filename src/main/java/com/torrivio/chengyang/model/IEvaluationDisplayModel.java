/*
 * Loads appraisal data for a patient and submits appraisals for an order, each through an
 * Observable of MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.request.AppraiseParams;
import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.AppraiseGetListBean;
import com.torrivio.chengyang.bean.NotAppraiseListBean;

import io.reactivex.Observable;

import java.util.List;

public interface IEvaluationDisplayModel<T> {

    Observable<MResponse<AppraiseGetListBean>> getEvaluationQusitionList(String patientId);

    /**
     * Sends a list of AppraiseParams under one orderId; the response body is typed only as Object.
     */
    Observable<MResponse<Object>> addAppraise(String orderId, List<AppraiseParams> appraises);
    Observable<MResponse<NotAppraiseListBean>> queryNotAppraiseList(String patientId);

}
