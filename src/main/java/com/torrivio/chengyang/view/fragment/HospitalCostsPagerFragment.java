/*
 * A fragment form for querying hospital costs. The user types a patient name, ID card number and
 * hospital ID, or taps any of three icons to pick a patient from CommonPatientActivity, whose
 * result fills all three fields. The query button validates the input and opens
 * HospitalCostsDetailActivity with the values as extras. Views are injected through @BindView and
 * @OnClick, and viewCreated follows the view's lifetime between initView and onDestroyView.
 */
package com.torrivio.chengyang.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragment;
import com.torrivio.chengyang.bean.RspPatientDetailsInfo;
import com.torrivio.chengyang.presenter.Impl.HospitalCostsFragmentPresenter;
import com.torrivio.chengyang.view.IHospitalCostsFragment;
import com.torrivio.chengyang.view.activity.CommonPatientActivity;
import com.torrivio.chengyang.view.activity.HospitalCostsDetailActivity;
import com.torrivio.jiyifuyuan.R;

public class HospitalCostsPagerFragment extends BaseFragment<IHospitalCostsFragment, HospitalCostsFragmentPresenter> implements IHospitalCostsFragment {
    @BindView(R.id.tv_costs_name)
    TextView                        mCostsName;
    @BindView(R.id.et_patient_name)
    EditText                        mPatientName;
    @BindView(R.id.et_patient_id_card)
    EditText                        mPatientIdCard;
    @BindView(R.id.et_hospital_id)
    EditText                        mHospitalId;

    /**
     * Set to true in initView and back to false in onDestroyView. lazyLoad reads it.
     */
    private boolean viewCreated;
    private HospitalCostsFragmentPresenter presenter6;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with a null parent, so the root's layout_ attributes are not
        // resolved against container.
        View view = View.inflate(mContext, R.layout.activity_hospital_costs_fragment, null);
        // This flag must be set before lazyLoad runs so the check there sees a live view.
        viewCreated = true;
        lazyLoad();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void initListener() {
        mCostsName.setText(getString(R.string.fp_hospital_cost));
    }

    @Override
    public void initData() {

    }

    @Override
    public HospitalCostsFragmentPresenter createPresenter() {
        // The new presenter is returned to the base class and also kept in presenter6.
        presenter6=new HospitalCostsFragmentPresenter();
        return presenter6;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    protected void lazyLoad() {
        if (viewCreated && !isVisible) {

        }
    }

    @OnClick({R.id.iv_patient_name, R.id.iv_patient_id_card, R.id.iv_hospital_id, R.id.btn_hospital_cost})
    public void onClick(View view) {
        // All three icons share one branch and open the same picker with request code 1. Whichever
        // icon is tapped, the result overwrites all three fields.
        switch (view.getId()) {
            case R.id.iv_patient_name:
            case R.id.iv_patient_id_card:
            case R.id.iv_hospital_id:
                Intent intent = new Intent(mContext, CommonPatientActivity.class);
                intent.putExtra("where_from", 10010101);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_hospital_cost:
                submitCostsQuery();
                break;
        }
    }

    private void submitCostsQuery() {
        // All three fields must be non-empty, and any empty one produces the same toast. This
        // check comes before the ID format test, so an empty ID card shows the empty message, not
        // the format error.
        if (TextUtils.isEmpty(mPatientName.getText().toString()) || TextUtils.isEmpty(mPatientIdCard.getText().toString()) || TextUtils.isEmpty(mHospitalId.getText().toString())) {
            ToastUtils.showShort(getString(R.string.name_id_card_card_empty));
            return;
        }
        // Only the ID card's format is validated. The name and hospital ID need only be non-empty.
        if (!StringUtils.isIdCard(mPatientIdCard.getText().toString())) {
            ToastUtils.showShort(getString(R.string.patient_id_card_error));
            return;
        }
        Intent costsDetailIntent = new Intent(mContext, HospitalCostsDetailActivity.class);
        costsDetailIntent.putExtra("patientName", mPatientName.getText().toString());
        costsDetailIntent.putExtra("patientIdCard", mPatientIdCard.getText().toString());
        // The hospital ID field is sent under the key "patientCard", the same name the picker
        // result uses to fill this field.
        costsDetailIntent.putExtra("patientCard", mHospitalId.getText().toString());
        startActivity(costsDetailIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a null Intent is skipped and resultCode is not examined, so any returned Intent
        // fills the form.
        if (data != null) {
            switch (requestCode) {
                // Request code 1 matches the code that onClick uses to start the patient picker.
                case 1:
                    // 取得返回数据
                    RspPatientDetailsInfo rspPatientDetailsInfo = data.getParcelableExtra("patientDetailsInfo");
                    // 填充数据
                    mPatientName.setText(rspPatientDetailsInfo.realName);
                    mPatientIdCard.setText(rspPatientDetailsInfo.idCard);
                    mHospitalId.setText(rspPatientDetailsInfo.patientCard);
                    //光标设置最后一个字符的后面（选中）
                    mHospitalId.setSelection(mHospitalId.getText().toString().length());
                    break;
            }
        }
    }
}
