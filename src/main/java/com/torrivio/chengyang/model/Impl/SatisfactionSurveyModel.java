/*
 * Fetches the satisfaction survey by returning the Observable from
 * ApiWrapper.getSatisfactionSurvey unchanged, with no parameters or local processing.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.SatisfactionBean;
import com.torrivio.chengyang.model.ISatisfactionSurveyModel;

import io.reactivex.Observable;

public class SatisfactionSurveyModel implements ISatisfactionSurveyModel<MResponse>{
    @Override
    public Observable<MResponse<SatisfactionBean>> getSatisfactionSurvey() {

        return ApiWrapper.getInstance().getSatisfactionSurvey();
    }
}
