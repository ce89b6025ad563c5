/*
 * Loads a list by type through CloudServer and relays the JSON result or error message to a
 * NetResponseListener through an anonymous MvpBaseHandler.
 */
package com.torrivio.chengyang.model.Impl;

import com.torrivio.chengyang.Utils.CloudServer;
import com.torrivio.chengyang.Utils.MvpBaseHandler;
import com.torrivio.chengyang.listener.NetResponseListener;
import com.torrivio.chengyang.model.IHospitalQuestionModel;

import org.json.JSONObject;

public class HospitalQuestionModel implements IHospitalQuestionModel{
    @Override
    public void getQuestionnaire(String id,String type,String next,final NetResponseListener listener ) {

        // Identical in argument order to HospitalHealthPromotionModel.getHealthPromotion; only the
        // listener the result reaches differs.
        new CloudServer(new MvpBaseHandler(){
            @Override
            public void onSuccess(JSONObject json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        }).getQaListByType(id, type, next);
    }
}
