/*
 * Lets the user choose a patient and open that patient's cost detail screen. On start the
 * presenter is asked for the default patient. A success with requestCode 2 fills patientBean,
 * patientId and the name and masked card number views. Picking a patient through
 * CommonPatientActivity with request code 1 overwrites the same state. The query button continues
 * only when both text views are non-empty, then passes patientBean to HospitalCostsDetailActivity.
 * getPatientId, getRealName, getFeeDate and getPayRecordList all return null here.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

public class HospitalCostsActivity extends BaseFragmentActivity<IPayRecordView, PayRecordPresenter>
        implements View.OnTouchListener, IPayRecordView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_patient_name_content)
    TextView mPatientName;
    @BindView(R.id.tv_patient_card_content)
    TextView mPatientCard;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Null until the default patient arrives or the user picks one; it is always set in the same
     * step as the name and card views.
     */
    PatientBean patientBean;

    private PayRecordPresenter presenter;
    private String patientId;

    @Override
    protected PayRecordPresenter createPresenter() {
        presenter = new PayRecordPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_costs);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        //title
        mTitle.setText(getString(R.string.hc_hospital_cost_title));
        //进入界面获取默认就诊人
        presenter.getDefaultPatient();
    }

    @OnClick({R.id.tv_title_left, R.id.iv_patient_select, R.id.btn_hospital_cost})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left://返回
                finish();
                break;
            case R.id.iv_patient_select:
                Intent intent = new Intent(this, CommonPatientActivity.class);
                intent.putExtra("bindChannel", "6");
                intent.putExtra("where_from", 10010101);
                // Request code 1 sends the returned patient to case 1 of onActivityResult.
                startActivityForResult(intent,1);
                break;
            case R.id.btn_hospital_cost://查询

                // The name and card views are filled only together with patientBean, so non-empty
                // text means a patient has been chosen.
                if (!mPatientName.getText().toString().equals("") && !mPatientCard.getText().toString().equals("")) {
                    startCostsDetail();
                }else{
                    showToast("请先选择就诊人");
                }

                break;
        }
    }

    private void startCostsDetail() {
        Intent intent = new Intent(this, HospitalCostsDetailActivity.class);
        intent.putExtra("PatientBean", patientBean);
        startActivity(intent);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        scrollToBottom();

        // Returns false so the touch is not consumed and the touched view still handles it; the
        // scroll itself runs later.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the presence of data is checked, not resultCode, so any returned intent for request
        // 1 is read as a patient.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    patientBean = (PatientBean) data.getSerializableExtra("patientDetailsInfo");
                    patientId = patientBean.getPatient_id();
                    //设置控件显示的内容,就诊人姓名和就诊卡号
                    mPatientName.setText(patientBean.getReal_name());
                    // The card number is masked by hideMiddleString with 2 and 2 as its counts
                    // before it is shown.
                    mPatientCard.setText(StringUtils.hideMiddleString(patientBean.getPatient_card(), 2, 2));
                    break;

            }
        }
    }

    private void scrollToBottom() {
        //保证可以滑到底部
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollView.scrollTo(0, mScrollView.getHeight());
            }
        }, 300);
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

    }

    @Override
    public void showToast(String info) {
        ToastUtils.showShort(info);
    }

    @Override
    public String getPatientId() {
        return null;
    }

    //将请求成功回来的数据，show to UI
    @Override
    public void onSuccess(int requestCode, Object response) {

        // Only requestCode 2 changes state, and its response is cast to PatientBean; a null result
        // leaves the current patient in place.
        if (requestCode == 2){
            PatientBean defaultPatientBean = (PatientBean) response;
            if (defaultPatientBean!=null){

                patientBean = defaultPatientBean;
                //设置控件显示的内容,就诊人姓名和就诊卡号
                patientId = patientBean.getPatient_id();
                mPatientName.setText(patientBean.getReal_name());
                mPatientCard.setText(StringUtils.hideMiddleString(patientBean.getPatient_card(), 2, 2));
            }
        }

        // The dialog closes for every requestCode, not only 2.
        closeLoading();
    }

    @Override
    public void onFail(int requestCode, String errorMsg) {
        // A failure only closes the dialog and leaves any patient already shown.
        closeLoadingProgressDialog();
    }

    @Override
    public String getRealName() {
        return null;
    }

    @Override
    public String getFeeDate() {
        return null;
    }

    @Override
    public ArrayList<PaidRecordBean> getPayRecordList() {
        return null;
    }
}
