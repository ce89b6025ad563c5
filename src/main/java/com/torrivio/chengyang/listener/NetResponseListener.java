/*
 * Callback that receives a JSONObject on success or a message string on failure.
 */
package com.torrivio.chengyang.listener;

import org.json.JSONObject;

public interface NetResponseListener {

    void onSuccess(JSONObject response);
    void onFailed(String msg);

}
