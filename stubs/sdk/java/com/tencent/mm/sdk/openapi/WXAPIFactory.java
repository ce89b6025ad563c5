// Stand-in for the WeChat SDK's WXAPIFactory: creates an IWXAPI for which no payment is ever completed.
// sendReq(PayReq) starts the app's <package>.wxapi.WXPayEntryActivity with a "user cancelled" (-2) pay
// answer; handleIntent turns that intent into a BaseResp for handler.onResp.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    private static final String EXTRA_TYPE = "wxapi_standin_resp_type";
    private static final String EXTRA_ERR_CODE = "wxapi_standin_resp_errcode";
    private static final String EXTRA_ERR_STR = "wxapi_standin_resp_errstr";
    private static final int TYPE_PAY = 5;
    private static final int ERR_USER_CANCEL = -2;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context, appId);
    }

    private static class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // The SDK's sendReq also takes other request kinds, such as login and sharing, whereas
            // this stub handles only PayReq and returns false for anything else.
            if (!(req instanceof PayReq)) {
                return false;
            }
            // The user leaves the pay sheet without paying: WeChat calls back the app's entry activity.
            String pkg = context.getPackageName();
            Intent intent = new Intent();
            intent.setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity");
            intent.putExtra(EXTRA_TYPE, TYPE_PAY);
            intent.putExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL);
            intent.putExtra(EXTRA_ERR_STR, "user cancelled");
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
                return false;
            }
            final int type = intent.getIntExtra(EXTRA_TYPE, 0);
            BaseResp resp = new BaseResp() {
                @Override
                public int getType() {
                    return type;
                }
            };
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            handler.onResp(resp);
            return true;
        }
    }
}
