/*
 * Receives the WeChat SDK's payment response, turns its error code into a result message, and for
 * responses of type 5 loads the pending order and registration details from shared preferences. On
 * success it hands off to the presenter to update either the registration or the payment. On
 * failure or cancel it navigates directly for subscription and register payments. Either way it
 * then shows the message and closes. The IWXPayEntryView getters expose the loaded values, and
 * go2NextPage is the navigation-and-close step for the success path.
 */
package com.torrivio.chengyang.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import appnetframe.utils.AppManager;
import appnetframe.utils.LogUtils;
import appnetframe.utils.SharedPreferencesUtils;
import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.constants.Constants;
import com.torrivio.chengyang.presenter.Impl.WXPayEntryPresenter;
import com.torrivio.chengyang.view.activity.HospitalAppointmentHistoryActivity;
import com.torrivio.chengyang.view.activity.MainPagerActivity;
import com.torrivio.jiyifuyuan.R;

public class WXPayEntryActivity extends BaseFragmentActivity<IWXPayEntryView,WXPayEntryPresenter> implements IWXAPIEventHandler, IWXPayEntryView {
    /**
     * Assigned in createPresenter; onResp dereferences it on a type-5 success, so it must be set
     * before such a response is handled.
     */
    private WXPayEntryPresenter presenter;
    private IWXAPI wxApi;

    /**
     * Public and static so other classes can read the last outcome; every onResp resets it to
     * false, and only errCode 0 sets it true.
     */
    public static boolean sPaySuccess = false;
    /**
     * Only assigned for errCode 0, -1 or -2; an empty value suppresses the toast in onResp.
     */
    private String resultMessage = "";
    private String orderId = "";
    private String payMethod = "";
    /**
     * Default 1 is kept unless onResp reads "regStatus" from the "orderId" preference store.
     */
    private int orderStatus = 1;
    private String registerId;
    private int registerStatus = 1;
    private String payType;

    @Override
    protected WXPayEntryPresenter createPresenter() {
        presenter = new WXPayEntryPresenter();
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // handleIntent dispatches the launching intent to onReq or onResp on this activity, so the
        // API object must exist first.
        wxApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        wxApi.handleIntent(getIntent(),this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the intent keeps getIntent current, and re-handling it lets an already running
        // instance process a new SDK callback.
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
        sPaySuccess = false;
        if(resp.errCode == 0){
            resultMessage = "支付成功";
            sPaySuccess = true;
        } else if(resp.errCode == -1){
            resultMessage = "支付失败";
        } else if(resp.errCode == -2){
            resultMessage = "取消支付";
        }
        // Only type-5 responses load stored data, navigate and finish; other types just set the
        // flag and message.
        if (resp.getType() == 5) {
            payMethod = SharedPreferencesUtils.getInstance(MyApplication.mInstance, "payMethod").getString("payIdentify", "");
            orderId = SharedPreferencesUtils.getInstance(MyApplication.mInstance, "orderId").getString("orderId", "");
            // Both status fields read the key "regStatus", but from different stores ("orderId"
            // and "registerId"); missing values fall back to 1, and missing strings to "".
            orderStatus = SharedPreferencesUtils.getInstance(MyApplication.mInstance, "orderId").getInt("regStatus", 1);
            registerId = SharedPreferencesUtils.getInstance(MyApplication.mInstance, "registerId").getString("registerId", "");
            registerStatus = SharedPreferencesUtils.getInstance(MyApplication.mInstance, "registerId").getInt("regStatus", 1);
            payType = SharedPreferencesUtils.getInstance(MyApplication.mInstance,"registerId").getString("payType","");
            // Success is detected by comparing against the literal set for errCode 0, so the two
            // strings must stay identical.
            if (resultMessage.equals("支付成功")) {
                // Only payMethod "register" updates the registration; any other value, including
                // an empty one, updates the payment.
                if ("register".equals(payMethod)) {
                    presenter.sendRequest4UpdateRegister();
                } else {
                    presenter.sendRequest4UpdatePay();
                }
            } else {
                // Both branches keep only MainPagerActivity on the stack and then open the
                // appointment history. Any other payMethod just toasts and closes.
                if ("subscription".equals(payMethod)) {
                    AppManager.getAppManager().finishOtherActivity(MainPagerActivity.class);
                    startActivity(new Intent(this, HospitalAppointmentHistoryActivity.class));
                } else if ("register".equals(payMethod)) {
                    AppManager.getAppManager().finishOtherActivity(MainPagerActivity.class);
                    startActivity(new Intent(this, HospitalAppointmentHistoryActivity.class));
                }
            }
            if (!StringUtils.isBlank(resultMessage))
                ToastUtils.showShort(resultMessage);
            // Runs right after the presenter request is sent, without waiting for its outcome.
            finish();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getOrderStatus() {
        // Converts the int to its decimal text, e.g. 1 becomes "1".
        return orderStatus + "";
    }

    @Override
    public void go2NextPage() {
        // "pay" and "prepay" skip navigation and only finish. "subscription" and "register" return
        // to the appointment history with MainPagerActivity kept. Any other value also just
        // finishes.
        if (!"pay".equals(payMethod) && !"prepay".equals(payMethod)) {
            if ("subscription".equals(payMethod)) {
                AppManager.getAppManager().finishOtherActivity(MainPagerActivity.class);
                startActivity(new Intent(this, HospitalAppointmentHistoryActivity.class));
            } else if ("register".equals(payMethod)) {
                AppManager.getAppManager().finishOtherActivity(MainPagerActivity.class);
                startActivity(new Intent(this, HospitalAppointmentHistoryActivity.class));
            }
        }
        finish();
    }

    @Override
    public String getRegisterId() {
        // Null until a type-5 response loads it, since the field has no initializer; payType
        // behaves the same way.
        return registerId;
    }

    @Override
    public String getRegStatus() {
        return registerStatus + "";
    }

    @Override
    public String getPayType() {
        return payType;
    }
}
