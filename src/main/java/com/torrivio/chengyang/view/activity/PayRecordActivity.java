/*
 * Shows outpatient payment records for one patient on one chosen date, using a presenter that
 * reads the patient id and date through this view's getters. On resume the presenter is asked for
 * a default patient unless the user has already chosen one; the patient can also come back from
 * CommonPatientActivity through onActivityResult. Either route fills in the patient header and
 * requests the record list. The presenter reports back through onSuccess, with what 1 carrying
 * records and what 2 carrying the default patient, or through onFail. Records are copied into a
 * list that the adapter shares, and the view refreshes after each load.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.DateUtils;

import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.PaidRecordBean;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.presenter.Impl.PayRecordPresenter;
import com.torrivio.chengyang.view.IPayRecordView;
import com.torrivio.chengyang.view.adapter.PaymentRecordAdapter;
import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.chengyang.view.widget.SelectDatePopwindow;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费记录
 *
 */
public class PayRecordActivity extends BaseFragmentActivity<IPayRecordView, PayRecordPresenter> implements IPayRecordView {

    /**
     * A reference is kept so that other methods can call the presenter directly; it is assigned in
     * createPresenter.
     */
    private PayRecordPresenter payRecordPresenter;

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.lv_pay_record)
    MeasureListView mPayRecord;

    @BindView(R.id.tv_patient_name_content)
    TextView patientName;

    @BindView(R.id.tv_patient_hospital_card_content)
    TextView patientHospitalCard;

    @BindView(R.id.tv_patient_id_card_content)
    TextView patientIdCard;

    @BindView(R.id.txt_time)
    TextView txt_time;

    @BindView(R.id.img_calendar)
    ImageView img_calendar;
    /**
     * Empty until a date is picked; getFeeDate then falls back to today's date.
     */
    private String feeDate = "";
    // 时间
    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;
    private String startYear;

    // 适配器
    private PaymentRecordAdapter paymentRecordAdapter;
    // 缴费记录列表
    private ArrayList<PaidRecordBean> payRecordList = new ArrayList<PaidRecordBean>();

    private PatientBean patient;

    /**
     * Set once the user picks a patient so that onResume does not replace that choice with the
     * default patient; reset when a default patient arrives.
     */
    boolean patientSelected = false;

    @OnClick({R.id.rl_content,
            R.id.tv_patient_select,
            R.id.tv_title_left
    })
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_patient_select:
            case R.id.rl_content:
                startPatientSelect();
                break;
        }
    }

    @Override
    protected PayRecordPresenter createPresenter() {

        payRecordPresenter = new PayRecordPresenter();

        return payRecordPresenter;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_record);

        // Binding must follow setContentView because the bound views exist only after inflation,
        // and initViews uses them right away.
        ButterKnife.bind(this);

        initViews();
    }


    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //未手动选择就诊人时加载默认就诊人
        if (!patientSelected){
            payRecordPresenter.getDefaultPatient();
        }
    }

    private void initViews() {
        // 标题
        mTitle.setText("门诊缴费记录");

        // The adapter holds payRecordList itself, so onSuccess refills that list in place and only
        // a notifyDataSetChanged is needed afterwards.
        paymentRecordAdapter = new PaymentRecordAdapter(this, payRecordList);

        mPayRecord.setAdapter(paymentRecordAdapter);

        paymentRecordAdapter.setOnClickFeeDetailListener(new PaymentRecordAdapter.OnClickFeeDetailListener() {
            @Override
            public void onClickFeeDetail(int position) {
                // position indexes the shared list, and the detail screen also receives the
                // current patient's id.
                PaidRecordBean paidRecordBean = payRecordList.get(position);
                Intent intent = new Intent(PayRecordActivity.this, PayRecordDetailActivity.class);
                intent.putExtra("PaidRecordBean", paidRecordBean);
                intent.putExtra("patientId", patient.getPatient_id());
                startActivity(intent);
            }
        });

        // The date string is sliced as year at 0–4, month at 5–7 and day at 8–10; the picker's
        // earliest year is the current year minus five.
        startYear = (Integer.parseInt(DateUtils.getCurrentDate().substring(0, 4)) - 5) + "";
        selectedYear = DateUtils.getCurrentDate().substring(0, 4);
        selectedMonth = DateUtils.getCurrentDate().substring(5, 7);
        selectedDay = DateUtils.getCurrentDate().substring(8, 10);
        txt_time.setText(selectedYear + "-" + selectedMonth + "-" + selectedDay);
        findViewById( R.id.rl_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toString never returns null, so the test really checks that a patient name is
                // shown before the picker is allowed to open.
                if (patientName.getText().toString() != null && !patientName.getText().toString().equals("")) {
                    SelectDatePopwindow datePopwindow = new SelectDatePopwindow(PayRecordActivity.this, startYear, selectedYear, selectedMonth, selectedDay);
                    datePopwindow.showAtLocation(txt_time, Gravity.BOTTOM, 0, 0);
                    datePopwindow.setBirthdayListener(new SelectDatePopwindow.OnBirthListener() {
                        @Override
                        public void onClick(String year, String month, String day) {
                            String birth = year + "-" + month + "-" + day;
                            // Keeping the picked parts lets the next picker open on the last
                            // chosen date, and feeDate makes the reload use that date.
                            selectedYear=year;
                            selectedMonth=month;
                            selectedDay=day;
                            txt_time.setText(birth);
                            feeDate = birth;
                            payRecordPresenter.getPayRecorderList();
                        }
                    });

                } else {
                    showToast("请选择就诊人");
                }
            }
        });
    }

    private void startPatientSelect() {
        Intent intent = new Intent(this, CommonPatientActivity.class);
        // Request code 1 is the one onActivityResult handles for the returned patient.
        intent.putExtra("bindChannel", "4");
        intent.putExtra("where_from", 10010101);
        startActivityForResult(intent, 1);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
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
    public void refreshData() {
        if (paymentRecordAdapter != null) {
            // The empty view is reattached on every refresh; the list shows rl_empty whenever the
            // adapter has no rows.
            mPayRecord.setEmptyView(findViewById(R.id.rl_empty));
            paymentRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getPatientId() {
        return patient.getPatient_id();
    }

    @Override
    public String getRealName() {
        return "";
    }

    @Override
    public String getFeeDate() {
        // With no picked date, today's date is cached into feeDate, so later calls keep returning
        // that same value.
        if (feeDate.equals("")) {
            feeDate = DateUtils.getCurrentDate();
        }
        return feeDate;
    }

    @Override
    public ArrayList<PaidRecordBean> getPayRecordList() {
        return payRecordList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result, for example when selection is cancelled, leaves the current patient and
        // records unchanged.
        if (data!=null) {
            switch (requestCode) {
                case 1:
                    patientSelected = true;
                    patient = (PatientBean) data.getSerializableExtra("patientDetailsInfo");
                    setPatientData(patient.getReal_name(),
                            patient.getId_card(),
                            patient.getPatient_card());
                    payRecordPresenter.getPayRecorderList();
                    break;
                default:
                    break;

            }
        }
    }

    public void setPatientData(String realname, String idcard, String patientCard) {
        patientName.setText(realname);
        // The hospital card is passed through hideMiddleString only when it is exactly 18
        // characters; the id card is masked when it has at least 15. Shorter values are shown as
        // they are.
        if (patientCard.length() == 18)
            patientCard =  StringUtils.hideMiddleString(patientCard,4,4);
        if (idcard.length() >= 15)
            idcard = StringUtils.hideMiddleString(idcard,4,4);
        patientHospitalCard.setText(patientCard);
        patientIdCard.setText(idcard);
    }

    @Override
    public void onSuccess(int what, Object message) {
        // what 1 carries the record list and replaces the shared list's contents; what 2 carries
        // the default patient, which then triggers a record load.
        if (what == 1) {
            List<PaidRecordBean> patientBean = (List<PaidRecordBean>) message;
            getPayRecordList().clear();
            getPayRecordList().addAll(patientBean);
            refreshData();
        }else if (what == 2) {
            patientSelected = false;
            PatientBean patientBean = (PatientBean)message;
            // A null default patient leaves the header and any earlier patient untouched, and no
            // records are requested.
            if (patientBean!=null) {
                patient = patientBean;
                setPatientData(patient.getReal_name(),
                        patient.getId_card(),
                        patient.getPatient_card());
                payRecordPresenter.getPayRecorderList();
            }
        }
        // Runs after either branch, and also for any other what code.
        closeLoading();
    }

    @Override
    public void onFail(int what, String message) {
        closeLoading();
        // The list is cleared on failure so that records from an earlier patient or date are not
        // left on screen; the empty view then appears.
        getPayRecordList().clear();
        refreshData();
        showToast(message);
    }
}
