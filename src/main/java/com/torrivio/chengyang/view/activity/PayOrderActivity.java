/*
 * Payment screen for a submitted order where the user picks WeChat, Alipay or e-card, sends the
 * matching request through the presenter, and moves on once the order is confirmed paid. onCreate
 * reads the OrderBean and bizId extras and uses the order's e-card flag and balance to choose the
 * layout and the starting payType. Icon clicks change payType, and the pay button calls gotoPay,
 * which dispatches on it. Presenter results reach onSuccess keyed by an int id. A WeChat order
 * launches the client and is checked again in onResume. An Alipay order runs on a worker thread
 * whose result returns through payHandler, which asks for the order status. A status result with
 * id 5 goes to handlePaySuccess for the next screen.
 */
package com.torrivio.chengyang.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import appnetframe.utils.AppManager;
import appnetframe.utils.LogUtils;
import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torrivio.chengyang.alipay.PayResult;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.ECardBean;
import com.torrivio.chengyang.bean.OrderBean;
import com.torrivio.chengyang.bean.OrderStatusBean;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.UnionOrderBean;
import com.torrivio.chengyang.constants.Constants;
import com.torrivio.chengyang.presenter.Impl.PayOrderPresenter;
import com.torrivio.chengyang.view.IPayOrderView;
import com.torrivio.chengyang.view.widget.CustomTimingCircle;
import com.torrivio.chengyang.view.widget.NormalAlertDialog;
import com.torrivio.jiyifuyuan.R;
import com.torrivio.jiyifuyuan.wxapi.WXPayEntryActivity;

import java.util.Map;

public class PayOrderActivity extends BaseFragmentActivity<IPayOrderView, PayOrderPresenter> implements IPayOrderView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_wx_pay)
    ImageView mWXPay;
    @BindView(R.id.iv_zfb_pay)
    ImageView mZFBPay;
    @BindView(R.id.pb_pay)
    CustomTimingCircle mPbPay;             //支付计时的控件
    @BindView(R.id.tv_pay_time)
    TextView mPayTime;
    @BindView(R.id.tv_money)
    TextView mMoney;
    @BindView(R.id.tv_money2)
    TextView mMoney2;
    @BindView(R.id.ll_phone_pay)
    LinearLayout mPhonePayLl;
    @BindView(R.id.rl_phone_pay)
    RelativeLayout mPhonePayRl;
    @BindView(R.id.rl_phone_pay_time)
    RelativeLayout mPhonePayTimeRl;
    @BindView(R.id.ll_left_sale)
    RelativeLayout ll_left_sale;
    @BindView(R.id.txt_left_sale)
    TextView txt_left_sale;
    @BindView(R.id.iv_sale)
    TextView iv_sale;
    @BindView(R.id.iv_ali)
    TextView iv_ali;
    @BindView(R.id.txt_wx_pay)
    TextView txt_wx_pay;
    @BindView(R.id.rl_pay)
    RelativeLayout rl_pay;
    private PayOrderPresenter presenter;

    /**
     * 微信支付API
     */
    private IWXAPI wxApi;

    private String totalAmount;                            //到前各页面传过来的总金额数
    private String createTime;
    private int whereFrom;

    private NormalAlertDialog alertDialog;
    /**
     * 支付状态
     */
    private String payStatus;
    /**
     * 单据ID
     */
    private String bizId;

    /**
     * 支付方式
     */
    private int payType = 0;
    /**
     * 支付渠道
     */
    private String payChannel = "";

    private int retryCount = 0;
    private int lastPayState = 0;

    /**
     * Set only from the OrderBean extra in onCreate and read by almost every method, including the
     * payment requests and the data_src routing.
     */
    OrderBean orderBean;
    /**
     * Subtracted from the 15-minute window in startTimeCount; it starts at 0 and nothing here
     * changes it, so the countdown runs a full 900 seconds.
     */
    private int elapsedSeconds = 0;

    @Override
    protected PayOrderPresenter createPresenter() {
        presenter = new PayOrderPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        ButterKnife.bind(this);

        Intent intent = getIntent();
         if (intent != null) {
             orderBean = (OrderBean) intent.getSerializableExtra("OrderBean");
             bizId = intent.getStringExtra("bizId");
             // There are three layouts. E-card pay hides the channel picker and fixes payType at
             // 2. An empty or "0" balance shows the channels with a zero balance label. Any other
             // balance shows the channels with the real balance. In the last two cases payType
             // keeps its WeChat default of 0.
             if(orderBean.isECardPay){
                 ll_left_sale.setVisibility(View.VISIBLE);
                 rl_pay.setVisibility(View.GONE);
                 txt_left_sale.setText("可用金额" + orderBean.ecard_balance + "元");
                 iv_sale.setText("¥"+orderBean.order_amount);
                 payType=2;
                 iv_sale.setVisibility(View.VISIBLE);
             }else if(orderBean.ecard_balance.equals("")||orderBean.ecard_balance.equals("0")){
                 ll_left_sale.setVisibility(View.VISIBLE);
                 rl_pay.setVisibility(View.VISIBLE);
                 txt_left_sale.setText("可用金额" + "0.00"+ "元");
                 iv_sale.setVisibility(View.INVISIBLE);
             }else{
                 ll_left_sale.setVisibility(View.VISIBLE);
                 rl_pay.setVisibility(View.VISIBLE);
                 txt_left_sale.setText("可用金额" + orderBean.ecard_balance + "元");
                 iv_sale.setVisibility(View.INVISIBLE);
             }
             // totalAmount comes from totle_amount and is used for the displayed total and the
             // balance check, while the channel labels and pay requests use order_amount.
             totalAmount = orderBean.totle_amount;
             createTime = orderBean.create_time;
             whereFrom = intent.getIntExtra("where_from", 0);
        }

        // The same instance is returned by getWXAPI and passed to startWeiXinPay in onSuccess.
        wxApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID);
        initView();
    }
    private void initView() {
        mTitle.setText("订单提交成功");

        String data_src = orderBean.data_src;

        mPhonePayTimeRl.setVisibility(View.GONE);
        mPhonePayRl.setVisibility(View.GONE);
        mPhonePayLl.setVisibility(View.VISIBLE);
        mMoney2.setText(StringUtils.getHighLightText("¥" + totalAmount, getResources().getColor(R.color.main_textcolor), 0, totalAmount.length()));
        // Shows the amount under the default WeChat choice on first display; with payType 2
        // neither icon is selected and neither label changes.
        updatePayTypeSelection();
    }

    @OnClick({R.id.tv_title_left, R.id.iv_zfb_pay, R.id.iv_wx_pay,R.id.btn_go_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            // Pays with whatever payType is current; tapping an icon only changes the selection.
            case R.id.btn_go_pay:
                gotoPay();
                break;
            case R.id.iv_zfb_pay:
                payType = 1;
                updatePayTypeSelection();
                break;
            case R.id.iv_wx_pay:
                payType = 0;
                updatePayTypeSelection();
                break;
        }
    }
    private void updatePayTypeSelection() {
        // At most one icon is selected, and payType 2 leaves both unselected.
        mWXPay.setSelected(payType == 0);
        mZFBPay.setSelected(payType == 1);
        if (payType == 0) {
            txt_wx_pay.setText("¥" + orderBean.order_amount);
            iv_ali.setVisibility(View.INVISIBLE);
            txt_wx_pay.setVisibility(View.VISIBLE);
        }else if(payType==1){
            iv_ali.setText("¥" + orderBean.order_amount);
            iv_ali.setVisibility(View.VISIBLE);
            txt_wx_pay.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showLoading() {
        showLoadingProgressDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProgressDialog();
    }

    @Override
    public void showToast(String content) {
        ToastUtils.showShort(content);
    }

    @Override
    public IWXAPI getWXAPI() {
        return wxApi;
    }

    /**
     * 支付宝支付
     */
    @Override
    public void startZhiFuBaoPay(final String payInfo) {
        // payV2 waits for the Alipay flow to return, so it runs on a new thread and posts its
        // result map with what = 1 to payHandler, which was created on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                LogUtils.i("=======", "===result====" + result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void go2NextPage() {
        // Each known data_src opens its follow-up screen. The subscription, register and hisSrc
        // cases first call finishOtherActivity with MainPagerActivity. An unknown value opens
        // nothing, and the screen finishes in every case.
        String data_src = orderBean.data_src;

        if ("pay".equals(data_src)) {
            Intent data = new Intent(this, PhonePayActivity.class);
            startActivity(data);
        } else if ("prepay".equals(data_src)) {
            startActivity(new Intent(this, HospitalCostsActivity.class));
        } else if ("subscription".equals(data_src)) {
            AppManager.getAppManager().finishOtherActivity(MainPagerActivity.class);
            startActivity(new Intent(this, HospitalAppointmentHistoryActivity.class));
        } else if ("register".equals(data_src)) {
            AppManager.getAppManager().finishOtherActivity(MainPagerActivity.class);
            startActivity(new Intent(this, HospitalAppointmentHistoryActivity.class));
        } else if ("hisSrc".equals(data_src)) {
            AppManager.getAppManager().finishOtherActivity(MainPagerActivity.class);
            startActivity(new Intent(this, PayRecordActivity.class));
        }
        finish();
    }

    @Override
    public void gotoPay() {
        // All branches send the same order id, trade number and amount and differ only in the
        // request and the channel string; a payType other than 0, 1 or 2 sends nothing.
        if (payType == 0) {//微信
            presenter.sendRequest4WXPay(orderBean.id, orderBean.trade_no, orderBean.order_amount, "wechatNo");
        } else if (payType == 1) {//支付宝

            presenter.sendRequest4ZFBPay(orderBean.id, orderBean.trade_no, orderBean.order_amount, "alipayApp");
        }
        else if(payType==2){
            presenter.sendRequest4ECardPay(orderBean.id, orderBean.trade_no, orderBean.order_amount, "ECardPay");
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }

    public void startTimeCount() {
        // Counts down from (900 - elapsedSeconds) seconds, ticking once a second; the int product
        // is in milliseconds, so with elapsedSeconds at 0 it is 900000.
        CountDownTimer countTime = new CountDownTimer((15*60-(elapsedSeconds))*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 125000 ms left gives 125 seconds, which is minuteCount 2 and
                // secondCount 5, each padded to two digits, so the label reads "02:05".
                long seconds = millisUntilFinished / 1000;

                String minute = "";
                long minuteCount = seconds / 60;
                if (minuteCount < 10) {
                    minute += "0";
                }
                minute += minuteCount + ":";

                long secondCount = seconds % 60;
                if (secondCount < 10) {
                    minute += "0";
                }
                minute += secondCount;
                mPayTime.setText(minute);
            }

            @Override
            public void onFinish() {
                // The last tick need not land on zero, so the label is set to zero explicitly.
                mPayTime.setText("00:00");
            }
        };
        countTime.start();
    }

    @Override
    protected void onResume() {
        // payChannel becomes "wechatNo" only after a WeChat order result arrives in onSuccess, so
        // this check does nothing on the first resume or for Alipay and e-card payments.
        super.onResume();
        //由于微信支付，需要在成功后才知道是否支付成功，所以微信提前跳转到支付界面，该界面在返回后，需要询问后台是否已经支付成功
        if ("wechatNo".equals(payChannel)) {
            //此处在调用微信接口后，可能未支付成功，再返回，此时需要判断是否支付成功了，如果支付成功了，则需要自己跳转到下一页面，否则，需要取消订单，返回上一页
            //由于微信需要支付成功后，才能收到回调，才知道成功失败,所以用一个全局变量来区分
            if (WXPayEntryActivity.sPaySuccess) {
                presenter.queryOrderStatus(orderBean.trade_no);
            } else {
                AppManager.getAppManager().finishActivity(PayOrderActivity.class);
            }
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The cast matches what startZhiFuBaoPay sends: the Map<String, String> that
                    // payV2 returns, posted with what = 1.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(PayOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                        payStatus = "2";
                        Log.i("zhifu","========================zhifubao");
                        // A local success only triggers a server order-status query; moving to the
                        // next screen waits for that response.
                        presenter.queryOrderStatus(orderBean.trade_no);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(PayOrderActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(PayOrderActivity.this, "支付取消", Toast.LENGTH_SHORT)
                                    .show();

                            // Any status other than the two handled above closes this screen
                            // through AppManager.
                            AppManager.getAppManager().finishActivity(PayOrderActivity.class);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 处理支付成功
     *
     * @param dataObj
     */
    private void handlePaySuccess(OrderStatusBean dataObj) {
        showToast("支付成功");

        // Routes on data_src like go2NextPage but matches "prepaySrc" rather than "prepay" and
        // does not close other activities; an unmatched source only finishes this screen.
        String data_src = orderBean.data_src;

        if ("hisSrc".equals(data_src)) {
            PatientBean patient = (PatientBean) getIntent().getSerializableExtra("DefaultPatient");
            startActivity(new Intent(this, PayRecordActivity.class));
        } else if ("prepaySrc".equals(data_src)) {
            startActivity(new Intent(this, HospitalCostsActivity.class));
        } else if ("subscription".equals(data_src)
                || "register".equals(data_src)) {
            startActivity(new Intent(this, HospitalAppointmentHistoryActivity.class));
        }
        finish();
    }

    @Override
    public void showDialog(String content) {
        // Single-button dialog that cannot be dismissed by tapping outside, so the button is the
        // only way out, and it also finishes the screen.
        alertDialog = new NormalAlertDialog.Builder(this)
                .setHeight(0.23f)
                .setWidth(0.65f)
                .setTitleVisible(true)
                .setTitleTextColor(R.color.black)
                .setContentText(content)
                .setContentTextColor(R.color.black)
                .setSingleMode(true)
                .setSingleButtonText("确定")
                .setSingleButtonTextColor(R.color.colorPrimaryDark)
                .setCanceledOnTouchOutside(false)//点击屏幕不让弹窗消失
                .setSingleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        finish();
                    }
                })
                .build();
        alertDialog.show();
    }

    @Override
    public void onSuccess(int id, @Nullable Object data) {
        closeLoading();
        // The id picks the response type: 3 is an e-card balance, 1 a WeChat order, 2 an Alipay
        // order whose body is the pay string, 4 a request to query status, 5 a paid status, and
        // any other id closes the screen.
        if (id == 3) {
            ECardBean eCardBean = (ECardBean) data;
            // Both values are parsed as floats. Example: a balance of "50.00" against a total of
            // "48.5" passes and calls gotoPay with the current payType. A lower balance does
            // nothing further, since loading is already closed.
            if (Float.parseFloat(eCardBean.getBalance()) >= Float.parseFloat(totalAmount)) {
                gotoPay();
            }
        }else if(id==1){
            UnionOrderBean unionOrderBean = (UnionOrderBean) data;
            presenter.startWeiXinPay(wxApi, unionOrderBean);
            // Set after the client is launched so that onResume checks the payment when the user
            // comes back.
            payChannel = "wechatNo";
        }else if(id==2){
            UnionOrderBean unionOrderBean = (UnionOrderBean) data;
            String payInfo=unionOrderBean.body;
            startZhiFuBaoPay(payInfo);
        }else if(id==4){
            presenter.queryOrderStatus(orderBean.trade_no);
        }else if(id==5){
            OrderStatusBean orderStatusBean = (OrderStatusBean) data;
            handlePaySuccess(orderStatusBean);
        }else {
            closeActivity();
        }

    }

    @Override
    public void onFail(int id, @Nullable String errorMsg) {
        // Every failure, whatever the request, closes the loading dialog, shows the message and
        // leaves the screen.
        closeLoading();
        showToast(errorMsg);
        finish();

    }

}
