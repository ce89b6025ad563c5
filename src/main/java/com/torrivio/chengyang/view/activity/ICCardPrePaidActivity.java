/*
 * Entry screen for a prepaid card top-up. It loads the default patient through the presenter, lets
 * the user pick another patient from the patient list, and on Next asks the presenter to send the
 * card request. A successful reply opens the payment screen with the patient's name and card
 * number, plus the reply's message as the money extra. The chosen patient is kept in the patient
 * field, and getRealName and getPatientCard read it back.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.RspOneCardPay;
import com.torrivio.chengyang.presenter.Impl.ICCardPrePaidPresenter;
import com.torrivio.chengyang.view.IICCardPrePaidView;
import com.torrivio.jiyifuyuan.R;

/**
 * 圈存充值：选择就诊卡，查询后进入充值页面
 */
public class ICCardPrePaidActivity extends BaseFragmentActivity<IICCardPrePaidView, ICCardPrePaidPresenter>
        implements IICCardPrePaidView, View.OnClickListener {

    private ICCardPrePaidPresenter presenter;
    private TextView mPatientName;
    private TextView mPatientCard;
    private PatientBean patient;

    @Override
    protected ICCardPrePaidPresenter createPresenter() {
        // Kept in a field because onCreate calls it directly after super.onCreate, which relies on
        // the base class having called createPresenter by then.
        presenter = new ICCardPrePaidPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ic_card_prepaid);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.fp_ic_card_prepaid);
        mPatientName = (TextView) findViewById(R.id.tv_patient_name);
        mPatientCard = (TextView) findViewById(R.id.tv_patient_card);
        findViewById(R.id.tv_title_left).setOnClickListener(this);
        findViewById(R.id.tv_patient_select).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        presenter.getDefaultPatient();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_patient_select:
                Intent goSelect = new Intent(this, CommonPatientActivity.class);
                goSelect.putExtra("where_from", 10010101);
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(goSelect, 1);
                break;
            case R.id.btn_next:
                // Name and card must both be non-empty. With no patient chosen, the getters return
                // empty strings, so the toast shows.
                if (TextUtils.isEmpty(getRealName()) || TextUtils.isEmpty(getPatientCard())) {
                    showToast(getString(R.string.name_patient_card_empty));
                } else {
                    presenter.sendOneCardPay();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any return that carries data for request 1 replaces the
        // shown patient.
        if (requestCode == 1 && data != null) {
            refreshData((PatientBean) data.getSerializableExtra("patientDetailsInfo"));
        }
    }

    @Override
    public void onSuccess(int type, Object data) {
        // The type argument is ignored, and any non-null data is treated as a PatientBean.
        if (data != null) {
            refreshData((PatientBean) data);
        }
    }

    @Override
    public void onFail(int type, String msg) {
        showToast(msg);
    }

    @Override
    public void refreshData(PatientBean data) {
        // Each patient source, default or picked, passes through here, so the field and the two
        // labels stay in step.
        patient = data;
        mPatientName.setText(data.getReal_name());
        mPatientCard.setText(data.getPatient_card());
    }

    @Override
    public String getPatientCard() {
        return patient == null ? "" : patient.getPatient_card();
    }

    @Override
    public String getRealName() {
        return patient == null ? "" : patient.getReal_name();
    }

    @Override
    public void go2ICCardPayActivity(RspOneCardPay data) {
        // parseBoolean accepts only "true" in any letter case. "1", null or anything else counts
        // as failure and shows the message instead.
        if (!Boolean.parseBoolean(data.result)) {
            showToast(data.message);
            return;
        }
        Intent intent = new Intent(this, ICCardPayActivity.class);
        intent.putExtra("realName", getRealName());
        intent.putExtra("patientCard", getPatientCard());
        // On success, the message field carries the value passed on as money.
        intent.putExtra("money", data.message);
        startActivity(intent);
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
}
