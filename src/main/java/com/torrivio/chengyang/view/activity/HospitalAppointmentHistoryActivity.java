/*
 * Lists a patient's appointment and registration history. On resume, unless a patient was picked
 * by hand, the presenter fetches a default patient. That result, or a pick returned from
 * CommonPatientActivity, fills the patient header and starts the history query. Results are copied
 * into registerHistoryList, which backs the adapter, and refreshData redraws the list. Row actions
 * open the detail screen, open a fast registration screen for the same department and doctor, or
 * show a cancel confirmation dialog.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.RegisterDetailBean;
import com.torrivio.chengyang.presenter.Impl.HospitalAppointmentHistoryPresenter;
import com.torrivio.chengyang.view.IHospitalAppointmentHistoryView;
import com.torrivio.chengyang.view.adapter.AppointmentRegisterHistoryAdapter;
import com.torrivio.chengyang.view.widget.CommonDialogFragment;
import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Function : 预约挂号列表
 */

public class HospitalAppointmentHistoryActivity extends BaseFragmentActivity<IHospitalAppointmentHistoryView, HospitalAppointmentHistoryPresenter> implements IHospitalAppointmentHistoryView {

    /**
     * The same instance that createPresenter returns, called directly from lifecycle methods and
     * callbacks.
     */
    private HospitalAppointmentHistoryPresenter hospitalAppointmentHistoryPresenter;
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_appointment_register_history)
    MeasureListView mAppointmentRegisterHistory;

    private AppointmentRegisterHistoryAdapter appointmentRegisterHistoryAdapter;

    @BindView(R.id.tv_patient_id_card_content)
    TextView patientIdCard;
    @BindView(R.id.tv_patient_hospital_card_content)
    TextView patientHospitalCard;
    @BindView(R.id.tv_patient_name_content)
    TextView patientName;

    /**
     * Set true by a manual pick so that onResume stops fetching the default patient; a
     * default-patient result sets it back to false.
     */
    boolean hasSelectedPatient = false;
    /**
     * Static, so its value is shared by every instance of this activity and outlives any one of
     * them. getPatientId and setPatientData read it and need it to be set.
     */
    private static PatientBean selectedPatient;

    /**
     * The single list given to the adapter. onSuccess and onFail clear and refill this same object
     * instead of replacing it.
     */
    private ArrayList<RegisterDetailBean> registerHistoryList = new ArrayList<RegisterDetailBean>();

    @Override
    protected HospitalAppointmentHistoryPresenter createPresenter() {
        hospitalAppointmentHistoryPresenter = new HospitalAppointmentHistoryPresenter();
        return hospitalAppointmentHistoryPresenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_appointment_register_history);
        ButterKnife.bind(this);
        initListViews();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so after a manual pick the flag is already true
        // and the default patient does not replace the choice.
        if (!hasSelectedPatient) {
            hospitalAppointmentHistoryPresenter.getDefaultPatient();
        }
    }

    private void initListViews() {
        mTitle.setText(R.string.uc_my_appointment_register);
        // Created once around the empty list; rows arrive later through getHistoryList and
        // refreshData.
        appointmentRegisterHistoryAdapter = new AppointmentRegisterHistoryAdapter(this, registerHistoryList);
        mAppointmentRegisterHistory.setAdapter(appointmentRegisterHistoryAdapter);
        appointmentRegisterHistoryAdapter.setOnClickDesListener(new AppointmentRegisterHistoryAdapter.OnClickDesListener() {
            @Override
            public void onClickDes(int position) {

                Intent intent = new Intent(HospitalAppointmentHistoryActivity.this, AppointmentRegisterDesActivity.class);
                // position indexes registerHistoryList, so it depends on the adapter showing rows
                // in the same order over the same list.
                intent.putExtra("type", registerHistoryList.get(position).getType());
                intent.putExtra("sub_status", registerHistoryList.get(position).getStatus());
                intent.putExtra("id", registerHistoryList.get(position).getId());
                intent.putExtra("where_from", 100104);
                startActivity(intent);
            }
        });
        appointmentRegisterHistoryAdapter.setOnClickFastListener(new AppointmentRegisterHistoryAdapter.OnClickFastListener() {
            @Override
            public void onClickFast(int position) {
                Intent intent = new Intent();
                intent.setClass(HospitalAppointmentHistoryActivity.this, HospitalFastDepartmentDoctorActivity.class);
                intent.putExtra("department_id", registerHistoryList.get(position).getDepartment_id());
                intent.putExtra("doctorName", registerHistoryList.get(position).getDoctor_name());
                intent.putExtra("clinicType", registerHistoryList.get(position).getClinic_type());
                startActivity(intent);
            }
        });
        appointmentRegisterHistoryAdapter.setOnClickCancelListener(new AppointmentRegisterHistoryAdapter.OnClickCancelListener() {

            @Override
            public void onClickCancel(int position) {
                // This listener only shows the confirmation dialog and makes no cancel request
                // itself.
                CommonDialogFragment.newInstance("您真的要取消这个预约吗？",
                        "取消预约",HospitalAppointmentHistoryActivity.this, "取消预约", "不取消")
                        .show(getSupportFragmentManager(), "dialog");

            }
        });

    }

    @Override
    public void doPositiveClick() {
        super.doPositiveClick();
    }

    @OnClick({R.id.tv_title_left, R.id.tv_patient_select,R.id.rl_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_content:
            // Tapping the patient area or the select label opens the same picker.
            case R.id.tv_patient_select:
                startPatientSelection();
                break;
            default:
                break;
        }
    }

    private void startPatientSelection() {
        Intent intent = new Intent(this, CommonPatientActivity.class);
        // Request code 1 is the value that onActivityResult checks.
        intent.putExtra("bindChannel", "4");
        intent.putExtra("where_from", 10010101);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-null returned Intent is handled and resultCode is not checked, so a patient
        // extra is expected whenever data comes back.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    hasSelectedPatient = true;
                    selectedPatient = (PatientBean) data.getSerializableExtra("patientDetailsInfo");
                    setPatientData();
                    // selectedPatient is set before the history query starts, which keeps
                    // getPatientId current for that query.
                    hospitalAppointmentHistoryPresenter.getAppointmentAndRegisterList();
                    break;
            }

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

    @Override
    public ArrayList<RegisterDetailBean> getHistoryList() {
        return registerHistoryList;
    }

    @Override
    public void refreshData() {
        if (appointmentRegisterHistoryAdapter != null) {
            // The empty view is attached again on every refresh, so when there are no rows the
            // ListView shows rl_empty instead.
            mAppointmentRegisterHistory.setEmptyView(findViewById(R.id.rl_empty));
            appointmentRegisterHistoryAdapter.notifyDataSetChanged();
        }
        // Closes the loading dialog on both the success and the failure path, since onFail also
        // calls refreshData.
        closeLoading();
    }

    @Override
    public String getPatientId() {
        // Requires selectedPatient to be set; this class sets it before each history query it
        // starts.
        return selectedPatient.getPatient_id();
    }

    public void setPatientData() {
        patientName.setText(selectedPatient.getReal_name());
        patientIdCard.setText(StringUtils.hideMiddleString(selectedPatient.getId_card(), 4, 4));
        // Only an 18-character patient card is masked, using 4 and 4; a 10-character card, for
        // example, is shown unchanged.
        patientHospitalCard.setText(selectedPatient.getPatient_card().length() == 18 ? StringUtils.hideMiddleString(selectedPatient.getPatient_card(), 4, 4) : selectedPatient.getPatient_card());
    }


    @Override
    public void onSuccess(int type, Object subject) {
        if (type == 1) {
            // Type 1 carries the history list, which is cleared and then refilled so the adapter
            // shows only the new rows.
            List<RegisterDetailBean> list = (List<RegisterDetailBean>) subject;
            getHistoryList().clear();
            getHistoryList().addAll(list);
            refreshData();
        } else if (type == 2) {

            // Type 2 is the default patient. Clearing the flag makes the next onResume fetch it
            // again, and a null bean leaves the old patient and list on screen.
            hasSelectedPatient = false;
            PatientBean patientBean = (PatientBean) subject;
            if (patientBean != null) {
                selectedPatient = patientBean;
                setPatientData();
                hospitalAppointmentHistoryPresenter.getAppointmentAndRegisterList();
            }
        }
    }

    @Override
    public void onFail(int type, String msg) {
        // Empties the list on failure so rows from an earlier patient are not shown, and
        // refreshData then reveals rl_empty.
        closeLoading();
        getHistoryList().clear();
        refreshData();
        showToast(msg);
    }
}
