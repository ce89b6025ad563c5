/*
 * Receives the WeChat SDK's payment response in a plain Activity. It records success in the static
 * sPaySuccess flag and keeps a result message for error codes 0, -1 and -2. It closes itself only
 * when the response type is 5.
 */
package com.torrivio.jiyifuyuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import appnetframe.utils.LogUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torrivio.chengyang.constants.Constants;
import com.torrivio.jiyifuyuan.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    public static boolean sPaySuccess = false;
    private String resultMessage = "";
    private String payIdentify = "";
    private String orderId = "";
    private int regStatus = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        wxApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        // Routes the launching intent to onReq or onResp on this activity.
        wxApi.handleIntent(getIntent(),this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a reused instance handle a newly delivered SDK callback.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("torrivioReq","onPayFinish, errCode = "+baseReq.openId);
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.i("torrivioResp","onPayFinish, errCode = " + resp.errCode + ", errStr = " +resp.errStr);
        // Reset on every response, so the flag reflects only the latest result.
        sPaySuccess = false;
        if(resp.errCode == 0){
            resultMessage = "支付成功";
            sPaySuccess = true;
        }else if(resp.errCode == -1){
            resultMessage = "支付失败";
        }else if(resp.errCode == -2){
            resultMessage = "取消支付";
        }

        // Responses of any other type leave the activity open.
        if(resp.getType() == 5) {
            finish();
        }
    }

}
