/*
 * Fetches inpatient cost summaries and a paged daily charge list through ApiWrapper, returning
 * Observables.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.InHospitalDayPayBean;
import com.torrivio.chengyang.model.IHospitalCostsDetailModel;

import io.reactivex.Observable;

/**
 * <p>Description:<住院费用明细模型类><br>
 */
public class HospitalCostsDetailModel implements IHospitalCostsDetailModel<MResponse> {
    @Override
    public Observable<MResponse<InHospitalDayPayBean>> getHospitalCosts(String queryType, String inpatientId) {
        return ApiWrapper.getInstance().queryHospitalPayRecord(queryType,inpatientId);
    }

    @Override
    public Observable<MResponse<InHospitalDayPayBean>> getChargeList(String queryType, String inpatientId, String day, String pageIndex, String pageCount) {
        // The order differs from this method's own parameters: day precedes an empty string and
        // inpatientId, then pageIndex and pageCount pass through as strings.
        return ApiWrapper.getInstance().queryHospitalDayExpense(queryType,day,"",inpatientId,pageIndex,pageCount);

    }

}
