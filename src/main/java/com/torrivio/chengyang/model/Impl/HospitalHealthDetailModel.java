/*
 * Fetches one detail record through CloudServer.getQaDeatil and relays the outcome to the caller's
 * NetResponseListener: an anonymous MvpBaseHandler sends a JSON success to onSuccess and an error
 * string to onFailed.
 */
package com.torrivio.chengyang.model.Impl;

import com.torrivio.chengyang.Utils.CloudServer;
import com.torrivio.chengyang.Utils.MvpBaseHandler;
import com.torrivio.chengyang.listener.NetResponseListener;
import com.torrivio.chengyang.model.IHospitalHealthDetailModel;

import org.json.JSONObject;

public class HospitalHealthDetailModel implements IHospitalHealthDetailModel {
    @Override
    public void getPromotionDeatil(String id,String userId,final NetResponseListener listener ) {

        // A fresh CloudServer and handler are built on each call, so requests share no state. The
        // listener is final so the anonymous handler can capture it.
        new CloudServer(new MvpBaseHandler(){
            @Override
            public void onSuccess(JSONObject json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        }).getQaDeatil(id ,userId);
    }

}
