/*
 * Backs the evaluation screen: lists a patient's unrated items, fetches a hospital's question list
 * and submits answers, each by a direct ApiWrapper call whose Observable is returned to the
 * caller.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.request.AppraiseParams;
import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.AppraiseGetListBean;
import com.torrivio.chengyang.bean.NotAppraiseListBean;
import com.torrivio.chengyang.model.IEvaluationDisplayModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description: <评价回调界面模型层>
 */
public class EvaluationDisplayModel implements IEvaluationDisplayModel<MResponse> {
    @Override
    public Observable<MResponse<NotAppraiseListBean>> queryNotAppraiseList(String patientId) {
        return ApiWrapper.getInstance().queryNotAppraiseList(patientId);
    }

    @Override
    public Observable<MResponse<AppraiseGetListBean>> getEvaluationQusitionList(String hospitalNo) {
        return ApiWrapper.getInstance().queryAppraiseList(hospitalNo);
    }

    /**
     * appraiseId and the AppraiseParams list are forwarded unchanged; the list is not copied or
     * validated here, so an empty list is passed on as is.
     */
    @Override
    public Observable<MResponse<Object>> addAppraise(String appraiseId, List<AppraiseParams> paramList) {
        return ApiWrapper.getInstance().addAppraise(appraiseId,paramList);
    }

}
