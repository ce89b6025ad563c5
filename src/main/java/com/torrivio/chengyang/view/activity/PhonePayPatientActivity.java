/*
 * Chooses the patient the outpatient payment screen works for. The presenter's default patient is
 * loaded on resume, the user can pick another through CommonPatientActivity, and goToPay forwards
 * the chosen patient to PhonePayActivity under "DefaultPatient". patientSelected records a manual
 * pick, so later resumes and cancelled picks do not overwrite it with the default. The presenter
 * reports back through onSuccess, which shows the default patient, or onFail, which blanks the
 * patient.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.presenter.Impl.PhonePayPatientPresenter;
import com.torrivio.chengyang.view.IPhonePayPatientView;
import com.torrivio.jiyifuyuan.R;

/**
 * 功能： 自助缴费（门诊缴费功能）
 */

public class PhonePayPatientActivity extends BaseFragmentActivity<IPhonePayPatientView,PhonePayPatientPresenter> implements IPhonePayPatientView{
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    /**
     * The name and card shown in these two views are what goToPay checks, not the patient object.
     */
    @BindView(R.id.tv_patient_name_content)
    TextView mPatientName;
    @BindView(R.id.tv_patient_card_content)
    TextView mPatientCard;

    private PhonePayPatientPresenter presenter;
    private PatientBean patient;

    @Override
    protected PhonePayPatientPresenter createPresenter() {
        presenter = new PhonePayPatientPresenter();
        return  presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_pay_patient);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitle.setText(R.string.fp_patient_payment);
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
    }

    /**
     * True after a pick from the selector; onSuccess sets it back to false when a default patient
     * is loaded.
     */
    boolean patientSelected =false;
    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a patient picked just now is kept rather than
        // replaced by the default.
        if(!patientSelected) {
            presenter.getDefaultPatient();
        }
    }

    @OnClick({R.id.tv_title_left,R.id.iv_patient_select,R.id.btn_check_phone_pay})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.iv_patient_select:
                Intent goSelect = new Intent(PhonePayPatientActivity.this, CommonPatientActivity.class);
                goSelect.putExtra("bindChannel", "5");
                goSelect.putExtra("where_from", 10010101);
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(goSelect, 1);
                break;
            case R.id.btn_check_phone_pay:
                goToPay();
                break;
            default:
                break;
        }
    }
    private PatientBean selectedPatient;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // No data means nothing was picked; the default is reloaded only when there is no
                // earlier manual pick.
                if (data == null) {
                    if (!patientSelected) presenter.getDefaultPatient();
                } else {
                    patientSelected = true;
                    selectedPatient = (PatientBean) data.getSerializableExtra("patientDetailsInfo");
                    // Fields are copied into the existing patient object, which is created only
                    // when none is loaded yet.
                    if (patient == null) patient = new PatientBean();
                    patient.setPatient_id(selectedPatient.getPatient_id());
                    patient.setPatient_card(selectedPatient.getPatient_card());
                    patient.setId_card(selectedPatient.getId_card());
                    patient.setReal_name(selectedPatient.getReal_name());
                    patient.setPatient_card(selectedPatient.getPatient_card());
                    patient.setPhone(selectedPatient.getPhone());
                    showPatientInfo(selectedPatient.getReal_name(), selectedPatient.getPatient_card());
                }
                break;

        }
    }

    private void goToPay() {
        // Blocks moving on when either label is empty, for example after clearPatient.
        if(TextUtils.isEmpty(mPatientName.getText().toString()) || TextUtils.isEmpty(mPatientCard.getText().toString()) ){
            showToast(getString(R.string.name_patient_card_empty));
            return;
        }
        Intent intent = new Intent(PhonePayPatientActivity.this, PhonePayActivity.class);
        intent.putExtra("DefaultPatient", patient);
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

    @Override
    public void refreshPatient(PatientBean default_patient) {
        this.patient = default_patient;
        showPatientInfo(default_patient.getReal_name(), default_patient.getPatient_card());
    }

    @Override
    public void clearPatient() {
        // An empty patient with an empty id clears the labels, so goToPay refuses to continue.
        patient = new PatientBean();
        patient.setPatient_id("");
        showPatientInfo("", "");
    }

    private void showPatientInfo(String real_name, String patient_card) {
        mPatientName.setText(real_name);
        // Only an 18-character card is masked, keeping 4 characters at each end; other lengths
        // show unchanged.
        mPatientCard.setText(patient_card.length() == 18 ? StringUtils.hideMiddleString(patient_card, 4, 4) : patient_card);
    }

    @Override
    public void onSuccess(int type, Object result) {
        // A null result leaves the current patient as it is; the loading dialog is closed either
        // way.
        PatientBean default_patient = (PatientBean) result;
        if (default_patient != null) {
            patientSelected =false;
            refreshPatient(default_patient);
        }
        closeLoading();
    }


    @Override
    public void onFail(int type, String msg) {
        // On failure the patient is blanked before the message is shown.
        clearPatient();        closeLoading();
        showToast(msg);
    }
}
