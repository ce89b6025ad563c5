/*
 * Reports payment outcomes back to the server through static NetWorkRequest calls. Results reach
 * the caller only through the IResponseListener; this class does no checking of its own.
 */
package com.torrivio.chengyang.model.Impl;

import appnetframe.network.framework.core.IResponseListener;
import appnetframe.network.framework.core.MResponse;

import com.torrivio.chengyang.model.IWXPayEntryModel;
import com.torrivio.chengyang.request.NetWorkRequest;

public class WXPayEntryModel implements IWXPayEntryModel<MResponse> {
    @Override
    public void sendRequest4UpdatePay(String hisId, String logState, IResponseListener<MResponse> listener) {
        // Forwards the HIS id and log state to NetWorkRequest.UpdatePayRecorder to update the pay
        // record.
        NetWorkRequest.UpdatePayRecorder(hisId, logState, listener);
    }

    @Override
    public void sendRequest4UpdateRegister(String hisId, String state, String payCode, IResponseListener<MResponse> listener) {
        // Forwards the HIS id, state and pay code, in that order, to update the registration
        // record.
        NetWorkRequest.sendRequest4UpdateRegister(hisId, state, payCode, listener);
    }
}
