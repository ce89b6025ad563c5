/*
 * Loads a list through CloudServer.getQaListByType and hands the JSON result or error message to a
 * NetResponseListener through an anonymous MvpBaseHandler.
 */
package com.torrivio.chengyang.model.Impl;

import com.torrivio.chengyang.Utils.CloudServer;
import com.torrivio.chengyang.Utils.MvpBaseHandler;
import com.torrivio.chengyang.listener.NetResponseListener;
import com.torrivio.chengyang.model.IHospitalHealthPromotionModel;

import org.json.JSONObject;

public class HospitalHealthPromotionModel implements IHospitalHealthPromotionModel {
    @Override
    public void getHealthPromotion(String id,String type,String next,final NetResponseListener listener ) {

        // id, type and next pass through in the order received. This model keeps no copy of next,
        // so the caller must supply each later value itself.
        new CloudServer(new MvpBaseHandler(){
            @Override
            public void onSuccess(JSONObject json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        }).getQaListByType(id ,type ,next);
    }
}
