/*
 * Loads one detail record and submits a JSONArray of answers, both through CloudServer. Each
 * method builds its own CloudServer with an anonymous MvpBaseHandler that sends a JSON success to
 * the listener's onSuccess and an error string to onFailed. The two calls share no state, so any
 * ordering between loading and submitting is the caller's responsibility.
 */
package com.torrivio.chengyang.model.Impl;

import com.torrivio.chengyang.Utils.CloudServer;
import com.torrivio.chengyang.Utils.MvpBaseHandler;
import com.torrivio.chengyang.listener.NetResponseListener;
import com.torrivio.chengyang.model.IHospitalQuestionDetailModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class HospitalQuestionDetailModel implements IHospitalQuestionDetailModel{
    @Override
    public void getQuestionDeatil(String id,String userId,final NetResponseListener listener ) {

        // Uses the same getQaDeatil call as HospitalHealthDetailModel.getPromotionDeatil, with id
        // and userId in the same order.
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

    @Override
    public void submitAnswer(String hospitalId ,String id ,String userId,JSONArray answer,final NetResponseListener listener ) {
        // hospitalId, id, userId and the answer array pass through unchanged. The array is not
        // copied, so changes the caller makes to it before the request reads it are not guarded
        // against here.
        new CloudServer(new MvpBaseHandler(){
            @Override
            public void onSuccess(JSONObject json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        }).submitAnswer(hospitalId, id ,userId, answer);
    }


}
