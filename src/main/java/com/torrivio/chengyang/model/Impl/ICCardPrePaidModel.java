/*
 * Lists the user's patients as an Observable and sends a one-card payment request through
 * NetWorkRequest, which reports its result through an IResponseListener callback rather than an
 * Observable.
 */
package com.torrivio.chengyang.model.Impl;

import com.torrivio.chengyang.request.NetWorkRequest;

import android.text.TextUtils;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import appnetframe.network.framework.core.IResponseListener;

import com.torrivio.chengyang.bean.PatientListBean;
import com.torrivio.chengyang.model.IICCardPrePaidModel;

import io.reactivex.Observable;

public class ICCardPrePaidModel implements IICCardPrePaidModel<MResponse> {

    @Override
    public Observable<MResponse<PatientListBean>> getDefaultPatient() {
        // Despite the method name, this calls queryPatientList and returns the whole list, unlike
        // models whose getDefaultPatient calls queryDefaultPatient.
        return ApiWrapper.getInstance().queryPatientList();
    }

    @Override
    public void sendOneCardPay(String mOutTradeNo, String mLocalHostiP, final IResponseListener<MResponse> listener) {
        MResponse mResponse = new MResponse();
        if (!TextUtils.isEmpty(mOutTradeNo) && TextUtils.isEmpty(mLocalHostiP)) {
        }
        // The trade number and host address pass through as given. The listener is cast to a raw
        // IResponseListener so its MResponse type argument is not checked at this call.
        NetWorkRequest.sendOneCardPay(mOutTradeNo, mLocalHostiP, (IResponseListener) listener);

    }
}
