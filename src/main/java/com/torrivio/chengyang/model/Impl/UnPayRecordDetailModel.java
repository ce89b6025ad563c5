/*
 * Queries unpaid records for a patient id within a date range, state and page. All six values go
 * as Strings straight to ApiWrapper.queryNotPayRecord.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.NotPayRecordListBean;
import com.torrivio.chengyang.model.IUnPayRecordModel;

import io.reactivex.Observable;

public class UnPayRecordDetailModel implements IUnPayRecordModel<MResponse> {
    @Override
    public Observable<MResponse<NotPayRecordListBean>> getUnPayRecorderDetail(String hisCustomId, String startDate, String endDate, String state, String pageSize, String pageIndex) {
        // pageSize is passed before pageIndex. Both are Strings, so swapping them would compile
        // without error.
        return ApiWrapper.getInstance().queryNotPayRecord(hisCustomId, startDate, endDate,
                state,pageSize,pageIndex);
    }
}
