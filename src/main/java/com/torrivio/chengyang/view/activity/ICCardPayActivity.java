/*
 * Shows the IC card recharge screen. onCreate reads the patient's name, card number and an amount
 * from the Intent, and then showPaymentInfo fills the labels and a highlighted reminder line. The
 * quick-amount views put a preset amount into the recharge input and place the cursor, while the
 * left title view closes the screen.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import appnetframe.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.presenter.Impl.ICCardPayPresenter;
import com.torrivio.chengyang.view.IICCardPayView;
import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.jiyifuyuan.R;

public class ICCardPayActivity extends BaseFragmentActivity<IICCardPayView,ICCardPayPresenter> implements IICCardPayView{

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_hospital_logo)
    CircleImage mHospitalLogo;
    @BindView(R.id.tv_hospital_name)
    TextView mHospitalName;

    @BindView(R.id.tv_pay_patient_content)
    TextView mPayPatient;
    @BindView(R.id.tv_pay_patient_card)
    TextView mPayPatientCard;
    @BindView(R.id.tv_remain_number_content)
    TextView mRemainNumber;
    @BindView(R.id.et_recharge_number_content)
    EditText mRechargeNumber;


    private String realName;
    private String patientCard;
    /**
     * Amount from the Intent, inserted into the reminder text; when it is null or empty the
     * reminder is blank.
     */
    private String money;

    private ICCardPayPresenter presenter;

    @Override
    protected ICCardPayPresenter createPresenter() {
        // Keeps the created presenter in a field as well as returning it.
        presenter = new ICCardPayPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ic_card_pay);

        // Must run before showPaymentInfo writes to the views.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if(intent != null){
            realName = intent.getStringExtra("realName");//姓名
            patientCard = intent.getStringExtra("patientCard");//就诊卡号
            money = intent.getStringExtra("money");//金额
        }

        showPaymentInfo();
    }

    /**
     * 展示充值相关信息
     */
    private void showPaymentInfo() {
        mTitle.setText(getString(R.string.fp_ic_card_prepaid));
        mPayPatient.setText(realName);
        mPayPatientCard.setText(patientCard);

        String remindText;

        // TextUtils.isEmpty treats both null and the empty string as empty.
        if( TextUtils.isEmpty(money) ){

            remindText = "";
        } else{
            // The amount fills the format placeholder of the reminder string resource.
            remindText = getString(R.string.icp_remind_number_content,money);
        }

        // The highlight runs from index 1 to the end when the text has more than one character,
        // and from 0 otherwise. For a 10-character text that gives start 1 and end 10; for an
        // empty text, start 0 and end 0.
        CharSequence resultText = StringUtils.getHighLightText(remindText,getResources().getColor(R.color.tx_color_fb6e52)
                ,((remindText.length() > 1) ? 1 : 0),remindText.length());

        mRemainNumber.setText(resultText);

    }

    @OnClick({R.id.tv_title_left,R.id.tv_pay_500,R.id.tv_pay_1000,R.id.tv_pay_3000,R.id.btn_pay})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_left :
                finish();
                break;
            case R.id.tv_pay_500:
                mRechargeNumber.setText(getString(R.string.icp_recharge_number_500));
                // Puts the cursor at index 3, so the preset text must be at least three characters
                // long.
                mRechargeNumber.setSelection(3);
                break;
            case R.id.tv_pay_1000:
                mRechargeNumber.setText(getString(R.string.icp_recharge_number_1000));
                mRechargeNumber.setSelection(3);
                break;
            case R.id.tv_pay_3000:
                mRechargeNumber.setText(getString(R.string.icp_recharge_number_3000));
                mRechargeNumber.setSelection(3);
                break;

            default:
                break;
        }
    }


}
