/*
 * Wraps four CloudServer requests: hospital preview, building preview, waiting people and login.
 * Each call creates its own CloudServer with an anonymous MvpBaseHandler that passes a JSON
 * success to the NetResponseListener's onSuccess and an error message to onFailed. No state is
 * kept between calls, so the outcome of login is not stored here and is not visible to the other
 * requests through this model. Any session handling must sit in CloudServer or the caller.
 */
package com.torrivio.chengyang.model.Impl;

import com.torrivio.chengyang.Utils.CloudServer;
import com.torrivio.chengyang.Utils.MvpBaseHandler;
import com.torrivio.chengyang.listener.NetResponseListener;
import com.torrivio.chengyang.model.IofficeBusyModel;

import org.json.JSONObject;

public class OfficeBusyModel implements IofficeBusyModel {
    @Override
    public void getHospitalPreview(String name,final NetResponseListener listener ) {

        // Forwards name to CloudServer.getHospitalPreView, whose spelling differs from this
        // method's name.
        new CloudServer(new MvpBaseHandler(){
            @Override
            public void onSuccess(JSONObject json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        }).getHospitalPreView(name);
    }

    @Override
    public void getBuildingPreview(String name, final NetResponseListener listener ) {

        // Same relay pattern as the hospital preview; only the CloudServer method called changes.
        new CloudServer(new MvpBaseHandler(){
            @Override
            public void onSuccess(JSONObject json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError(String errorMsg) {
                listener.onFailed(errorMsg);


            }
        }).getBuildingPreview(name);
    }

    @Override
    public void getWaitingPeople(String id,String name,final NetResponseListener listener ) {

        // id and name pass to getWaitingPeople in the order received.
        new CloudServer(new MvpBaseHandler(){
            @Override
            public void onSuccess(JSONObject json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError(String errorMsg) {
                listener.onFailed(errorMsg);


            }
        }).getWaitingPeople(id,name);
    }

    @Override
    public  void login(String name ,String passward ,final NetResponseListener listener ){
        // The name and passward values are passed unchanged to CloudServer.login. The JSON
        // returned on success goes to the listener without being read here.
        new CloudServer(new MvpBaseHandler(){
            @Override
            public void onSuccess(JSONObject json) {
                listener.onSuccess(json);
            }

            @Override
            public void onError(String errorMsg) {
                listener.onFailed(errorMsg);
            }
        }).login(name,passward);

    }

}
