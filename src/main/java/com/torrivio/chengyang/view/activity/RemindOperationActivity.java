/*
 * Screen for adding a queue reminder. The user picks a patient, a department and then a doctor
 * through three screens started for a result, types their own number and an advance count, and
 * submits. Each pick comes back through onActivityResult, which keeps the choice in fields and
 * shows it. The presenter later reads those fields through the IRemindOperationView getters when
 * sendAddRemindRequest runs. The department must be picked before the doctor, and picking a new
 * department clears the doctor pick. On success the reminder list screen is reopened and this
 * screen closes.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import appnetframe.utils.AppManager;
import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.presenter.Impl.RemindOperationPresenter;
import com.torrivio.chengyang.view.IRemindOperationView;
import com.torrivio.jiyifuyuan.R;

/**
 * 添加提醒
 */

public class RemindOperationActivity extends BaseFragmentActivity<IRemindOperationView, RemindOperationPresenter> implements IRemindOperationView {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_patient_name)
    EditText mPatientName;
    @BindView(R.id.et_patient_id_card)
    EditText mPatientIdCard;
    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;
    @BindView(R.id.tv_doctor_name)
    TextView mDoctorName;
    @BindView(R.id.tv_current_number)
    TextView mCurrentNumber;
    @BindView(R.id.tv_you_number)
    EditText mYouNumber;
    @BindView(R.id.et_advance_number)
    EditText mAdvanceNumber;
    /**
     * Set in createPresenter; the submit click calls it, so it must exist before any click
     * arrives.
     */
    private RemindOperationPresenter presenter;
    private PatientBean patientInfo; // 选中的患者信息
    private String selectedDepartmentName;// 选中的科室名字
    private String selectedDepartmentCode;
    private String selectedDoctorName; // 选中的医生名字
    private String currentNumber; // 当前号
    private String selectedQueueId;
    /**
     * Patient id taken from the picked patient; it stays null until a patient is chosen, and
     * getRegister returns it as is.
     */
    private String register;
    @Override
    protected RemindOperationPresenter createPresenter() {
        presenter = new RemindOperationPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_operation);
        ButterKnife.bind(this);

        initTitle();
    }

    private void initTitle() {
        mTitle.setText(R.string.qr_department_add_operation);
    }

    @OnClick({R.id.tv_title_left, R.id.iv_patient_select_list, R.id.rl_department_name, R.id.rl_doctor_name, R.id.btn_submit_remind})
    public void onClick(View view) {
        // One Intent serves every branch, and only the branches that start a screen give it a
        // class and extras. The request codes 1, 3 and 2 sent here are the cases handled in
        // onActivityResult.
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.iv_patient_select_list:
                intent.setClass(this, CommonPatientActivity.class);
                // where_from tells the opened screen which caller started it, and each branch
                // sends its own value.
                intent.putExtra("where_from", 10010101);
                startActivityForResult(intent,1);
                break;
            case R.id.rl_department_name:
                intent.setClass(this, HospitalDepartmentActivity.class);
                intent.putExtra("where_from", 1002);
                startActivityForResult(intent,3);
                break;
            case R.id.rl_doctor_name:
                intent.setClass(this, DepartmentOperationActivity.class);
                intent.putExtra("where_from", 1003);
                // The doctor list needs a department code, so without a picked department the
                // click only shows a toast and returns before starting anything.
                if(TextUtils.isEmpty(selectedDepartmentName)){
                    showToast(getString(R.string.operation_department_empty));
                    return;
                }
                // The department name is read from the label, which case 3 of onActivityResult
                // fills with the same value as selectedDepartmentName.
                intent.putExtra("departmentName",mDepartmentName.getText().toString());
                intent.putExtra("departmentCode",selectedDepartmentCode);
                startActivityForResult(intent,2);
                break;
            case R.id.btn_submit_remind:
                presenter.sendAddRemindRequest();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result, for example when the opened screen closes without setting one, leaves
        // every earlier choice in place; resultCode is not checked.
        if (data == null) {
            return;
        }
        switch (requestCode){
            case 1: // 返回患者
                // real_name and id_card are read right after this, so the patient picker must always
                // return this extra.
                patientInfo = (PatientBean) data.getSerializableExtra("patientDetailsInfo");
                // the server takes the patient's paid registration of today for the reminder
                register = patientInfo.getPatient_id();
                mPatientName.setText(patientInfo.real_name);
                // The field shows the id card through hideMiddleString with 4 and 4. The presenter
                // never reads this text, because getPatientCard reads patient_card from the bean.
                mPatientIdCard.setText(StringUtils.hideMiddleString(patientInfo.id_card, 4, 4));
                // Puts the cursor after the last character of the name.
                mPatientName.setSelection(patientInfo.real_name.length());
                break;
            case 2:
                // A doctor pick also brings its queue id and the current number, and both are kept
                // for the request.
                selectedDoctorName = data.getStringExtra("doctorName");
                currentNumber = data.getStringExtra("currentNum");
                selectedQueueId = data.getStringExtra("queueId");
                mDoctorName.setText(selectedDoctorName);
                mCurrentNumber.setText(currentNumber);
                break;
            case 3:
                // Picking a new department clears the earlier doctor, queue id and current number.
                selectedDoctorName = null;
                currentNumber = null;
                selectedQueueId = null;
                mDoctorName.setText("");
                mCurrentNumber.setText("");
                selectedDepartmentName = data.getStringExtra("departmentName");
                selectedDepartmentCode = data.getStringExtra("departmentCode");
                mDepartmentName.setText(selectedDepartmentName);
                break;
        }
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
    public String getRealName() {
        // Returns an empty string rather than null when no patient was picked; getPatientCard does
        // the same.
        return patientInfo == null ? "" : patientInfo.real_name;
    }

    @Override
    public String getPatientCard() {
        return patientInfo == null ? "" : patientInfo.getPatient_card();
    }

    @Override
    public String getDepartmentName() {
        // The department, doctor, current number and queue id getters return null until picked.
        // The doctor, current number and queue id ones return null again after a new department
        // clears them.
        return selectedDepartmentName;
    }

    @Override
    public String getDoctorName() {
        return selectedDoctorName;
    }

    @Override
    public String getPatientNum() {
        // Read from the typed text at request time, so an empty field gives an empty string.
        return mYouNumber.getText().toString();
    }

    @Override
    public String getQueueNowNum() {
        return currentNumber;
    }

    @Override
    public String getAttentionNum() {
        return mAdvanceNumber.getText().toString();
    }

    @Override
    public String getQueueId() {
        return selectedQueueId;
    }

    @Override
    public String getRegister() {
        return register;
    }

    @Override
    public void refreshData() {
        // Closes any open reminder list first, so only the fresh one started below, opened with
        // index 1, stays after this screen finishes.
        AppManager.getAppManager().finishActivity(QueueRemindActivity.class);

        Intent intent = new Intent(this,QueueRemindActivity.class);
        intent.putExtra("index",1);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSuccess(int requestCode, Object t) {
        // requestCode and the result object are ignored, and any success leads to the list.
        closeLoading();
        refreshData();
    }

    @Override
    public void onFail(int requestCode, String promptString) {
        closeLoading();
        showToast(promptString);
    }
}
