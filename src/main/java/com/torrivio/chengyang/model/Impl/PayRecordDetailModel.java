/*
 * Fetches the paid-item detail for one record date of a patient's card at a hospital.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.PaidDetailListBean;
import com.torrivio.chengyang.model.IPayRecordDetailModel;

import io.reactivex.Observable;

public class PayRecordDetailModel implements IPayRecordDetailModel<MResponse> {

    @Override
    public Observable<MResponse<PaidDetailListBean>> getPayRecordDetail(String patientId, String hospitalId, String cardNo, String recordDate) {
        // hospitalId comes before patientId, the reverse of this method's parameters, and the
        // three slots before recordDate are sent empty.
        return ApiWrapper.getInstance().queryPaidDetail(hospitalId, patientId, cardNo, "", "", "", recordDate);
    }
}
