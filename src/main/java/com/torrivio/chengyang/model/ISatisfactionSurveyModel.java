/*
 * Fetches a SatisfactionBean with no arguments and delivers it as an Observable of MResponse.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.SatisfactionBean;

import io.reactivex.Observable;

public interface ISatisfactionSurveyModel<T> {

    Observable<MResponse<SatisfactionBean>> getSatisfactionSurvey();
}
