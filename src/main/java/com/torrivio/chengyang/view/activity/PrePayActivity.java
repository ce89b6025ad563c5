/*
 * Shows the patient whose hospital stay is being prepaid, takes an amount that is typed or filled
 * in by one of three preset buttons, and asks the presenter to start a prepayment. Patient details
 * arrive as intent extras in onCreate and are kept in fields, which the presenter can read back
 * through the view getters. When the presenter calls go2PrePay with an order id, the activity
 * builds an OrderBean and opens PayOrderActivity. The amount is never stored in a field: it lives
 * only in the EditText and is read whenever it is needed.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import appnetframe.utils.SharedPreferencesUtils;
import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.OrderBean;
import com.torrivio.chengyang.presenter.Impl.PrePayPresenter;
import com.torrivio.chengyang.view.IPrePayView;
import com.torrivio.jiyifuyuan.R;

public class PrePayActivity extends BaseFragmentActivity<IPrePayView, PrePayPresenter> implements
        IPrePayView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_patient_name)
    TextView mPatientName;
    @BindView(R.id.tv_patient_idCard_content)
    TextView mPatientIdCard;
    @BindView(R.id.tv_patient_card_content)
    TextView mPatientCard;
    @BindView(R.id.et_pre_pay_number)
    EditText mPrePayNumber;
    /**
     * Holds the same instance that createPresenter hands to the base class, so the pay button can
     * call it directly.
     */
    private PrePayPresenter payPresenter;
    private String payerName;
    private String idCard;
    private String patientId;
    private String patientCard;

    @Override
    protected PrePayPresenter createPresenter() {
        payPresenter = new PrePayPresenter();
        return payPresenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_pay);
        ButterKnife.bind(this);
        // Extras are read before fillPatientInfo so the views get these values; a missing extra
        // leaves its field null.
        Intent intent = getIntent();
        if (intent != null) {
            payerName = intent.getStringExtra("pay_name");
            serialNumber = intent.getStringExtra("serialNumber");
            idCard = intent.getStringExtra("idCard");
            patientId = intent.getStringExtra("patientId");
            patientCard = intent.getStringExtra("patientCard");
        }
        fillPatientInfo();
    }

    private void fillPatientInfo() {
        mTitle.setText("预缴住院费用");
        mPatientName.setText(payerName);
        // The ID number and card number go through StringUtils.hideMiddleString with 4 and 4
        // rather than being shown as received.
        mPatientIdCard.setText(StringUtils.hideMiddleString(idCard, 4, 4));
        mPatientCard.setText(StringUtils.hideMiddleString(patientCard, 4, 4));
    }

    @OnClick({R.id.ll_root, R.id.tv_pay_500, R.id.tv_pay_1000, R.id.tv_pay_3000, R.id.btn_pre_pay, R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_root:
                // A tap on the root layout hides the soft keyboard, using the tapped view's window
                // token.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.tv_pay_500:
                mPrePayNumber.setText("500");
                // The cursor index must equal the text length: "500" has 3 characters and "1000"
                // and "3000" have 4. An index past the end makes EditText.setSelection throw
                // IndexOutOfBoundsException.
                mPrePayNumber.setSelection(3);
                break;
            case R.id.tv_pay_1000:
                mPrePayNumber.setText("1000");
                mPrePayNumber.setSelection(4);
                break;
            case R.id.tv_pay_3000:
                mPrePayNumber.setText("3000");
                mPrePayNumber.setSelection(4);
                break;
            case R.id.btn_pre_pay:
                // The amount is not checked here; the only empty check is in go2PrePay.
                payPresenter.sendRequestIs4SerialPrePay();
                break;
            case R.id.tv_title_left:
                finish();
                break;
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
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Set from the "serialNumber" extra in onCreate and returned unchanged by getSerialNumber.
     */
    private String serialNumber;

    @Override
    public String getRealName() {
        return payerName;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public String getPayAmount() {
        // Returns the raw text, which may be empty, without parsing it as a number.
        return mPrePayNumber.getText().toString();
    }

    @Override
    public String getIdCard() {
        return idCard;
    }

    @Override
    public void go2PrePay(String orderId) {
        // The amount is read from the field at this moment. An empty field stops here with a
        // toast, and no payment screen opens.
        String payAmount = mPrePayNumber.getText().toString();
        if (TextUtils.isEmpty(payAmount)) {
            ToastUtils.showShort("预缴金额不准为空");
        } else {
            Intent mIntent = new Intent(PrePayActivity.this, PayOrderActivity.class);
            mIntent.putExtra("orderTitle", "住院费用预缴");
            mIntent.putExtra("money",payAmount);
            // The customer id comes from the shared preferences key "user_customid", or an empty
            // string if that key is absent.
            mIntent.putExtra("customerId",SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_customid",""));
            mIntent.putExtra("type", "prepaySrc");
            mIntent.putExtra("orderId", orderId);
            mIntent.putExtra("pay_name", payerName);
            mIntent.putExtra("patientId", patientId);
            mIntent.putExtra("pay_date", "");
            // PayOrderActivity reads the order as an OrderBean.
            OrderBean order = new OrderBean();
            order.id = orderId;
            // Both amount fields get the same typed string; for example, "500" sets order_amount
            // and totle_amount to "500".
            order.order_amount = order.totle_amount = payAmount;
            order.data_src = "prepaySrc";
            order.ecard_balance = "";
            mIntent.putExtra("OrderBean", order);
            startActivity(mIntent);
        }
    }
}
