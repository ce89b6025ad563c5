/*
 * Checks a pre-payment request on the client and then passes it to the callback-based
 * NetWorkRequest layer. The patient id is added from shared preferences, so callers pass only the
 * hospital, source, amount and clinic date. The result reaches the caller only through the
 * IResponseListener.
 */
package com.torrivio.chengyang.model.Impl;

import android.text.TextUtils;

import appnetframe.network.framework.core.IResponseListener;
import appnetframe.network.framework.core.MResponse;
import appnetframe.utils.SharedPreferencesUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.model.IPrePayModel;
import com.torrivio.chengyang.request.NetWorkRequest;
import com.torrivio.jiyifuyuan.R;

public class PrePayModel implements IPrePayModel<MResponse> {
    @Override
    public void sendRequestIs4SerialPrePay(String hospitalId, String sourceId, String advanceFee, String clinicDate, IResponseListener<MResponse> listener) {
        MResponse response = new MResponse();
        // A null or empty amount fails at once: the listener's onError gets a localized message
        // and no network request is made.
        if (TextUtils.isEmpty(advanceFee)) {
            response.errorMsg = MyApplication.mInstance.getString(R.string.pre_pay_money_empty);
            listener.onError(response);
            return;
        }
        // The patient id comes from the stored "user_customid" entry. If that entry is absent, an
        // empty string is sent.
        String patientId = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid", "");
        NetWorkRequest.sendRequestIs4SerialPrePay(hospitalId, sourceId, patientId, advanceFee, clinicDate, listener);
    }
}
