/*
 * Lets the user pick a patient and a report type, then opens HospitalCheckReportActivity with the
 * patient's name, the patient's id and the chosen type. On each resume the presenter fetches a
 * default patient, unless a patient came back from CommonPatientActivity, and onSuccess fills the
 * patient rows. Both paths go through setPatientData and set patientId. The report type is chosen
 * in a lazily built popup whose option views use this activity as their click listener, so onClick
 * handles both the screen buttons and the popup options. A dispatchTouchEvent override hides the
 * soft keyboard when a touch lands outside the focused EditText.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.presenter.Impl.HospitalInspectionReportPresenter;
import com.torrivio.chengyang.view.IHospitalInspectionReportView;
import com.torrivio.jiyifuyuan.R;

public class HospitalInspectionReportActivity
        extends BaseFragmentActivity<IHospitalInspectionReportView, HospitalInspectionReportPresenter>
        implements View.OnClickListener, View.OnTouchListener, IHospitalInspectionReportView {

    @BindView(R.id.tv_title_left) TextView mTitleLeft;
    @BindView(R.id.tv_title) TextView mTitle;
    @BindView(R.id.tv_patient_id_card) TextView tvIdCard;
    @BindView(R.id.tv_patient_name_content) TextView patientName;
    @BindView(R.id.tv_patient_id_card_content) TextView patientIdCard;
    @BindView(R.id.tv_patient_hospital_card_content) TextView patientHospitalCard;

    @BindView(R.id.tv_report_type) TextView mReportType;
    @BindView(R.id.scrollView) ScrollView mScrollView;

    /**
     * This is the report type code sent with the request. It starts at "2", the same code the
     * department option sets.
     */
    private String reportType = "2";
    private String patientId;
    /**
     * Set when a patient comes back from the picker, so onResume does not replace that choice with
     * the default patient. onSuccess sets it back to false.
     */
    boolean patientSelected = false;
    private View popupView;
    /**
     * The popup is built on first use and then reused; popupView is the inflated layout it shows.
     */
    private PopupWindow typePopup;
    private PatientBean patient;

    private HospitalInspectionReportPresenter presenter;

    @Override
    protected HospitalInspectionReportPresenter createPresenter() {
        presenter = new HospitalInspectionReportPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_inspection_report);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        // Only calls the base method; the patient data is requested from onResume instead.
        super.sendRequest4Data();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!patientSelected){
            presenter.getDefaultPatient();
        }
    }

    private void initView() {
        mTitle.setText(getString(R.string.cr_check_report_title));
        // The ID card row stays hidden, although setPatientData still fills its text.
        tvIdCard.setVisibility(View.GONE);
        patientIdCard.setVisibility(View.GONE);
    }

    @OnClick({ R.id.rl_content, R.id.tv_patient_select, R.id.tv_report_type, R.id.btn_report, R.id.tv_title_left })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
            case R.id.tv_patient_select:
                openPatientSelect();
                break;

            case R.id.tv_report_type:
                showReportTypePopup(view);
                break;

            case R.id.btn_report:
                goToReport();
                break;

            case R.id.tv_title_left:
                finish();
                break;

            // The remaining cases are popup options, which reach this method because
            // bindPopupListeners registers this activity on them.
            case R.id.cancel:
                typePopup.dismiss();
                break;
            case R.id.tv_department_report:
                mReportType.setText(getString(R.string.cr_check_report_type_check));
                // The label and the code change together, and bindPopupListeners later reads the
                // label to mark the current option as selected.
                reportType = "2";
                typePopup.dismiss();
                break;
            case R.id.tv_hospital_report:
                mReportType.setText(getString(R.string.cr_check_report_type_verify));
                reportType = "1";
                typePopup.dismiss();
                break;
            case R.id.tv_physics_report:
                mReportType.setText(getString(R.string.cr_check_report_examination));
                typePopup.dismiss();
                break;
        }
    }

    private void openPatientSelect() {
        Intent intent = new Intent(HospitalInspectionReportActivity.this, CommonPatientActivity.class);
        intent.putExtra("bindChannel", "4");
        intent.putExtra("where_from", 10010101);
        // Request code 1 is the one that onActivityResult handles.
        startActivityForResult(intent, 1);
    }



     /*EditText控件的特殊处理，点击EditText控件之外的其他地方执行隐藏软键盘操作*/

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, and the event is always passed on
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isTouchOutsideEditText returns false when v is null or not an EditText, so v is
            // non-null whenever hideKeyboard is reached.
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        boolean isTouchOutside = false;
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges count as outside. Take an EditText at left 100 and top 200 that is 300 wide
            // and 50 high: it accepts x strictly between 100 and 400 and y strictly between 200
            // and 250. A touch at (50, 220) therefore returns true.
            if (ev.getRawX() > left && ev.getRawX() < right && ev.getRawY() > top && ev.getRawY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                isTouchOutside = false;
            } else {
                isTouchOutside = true;
            }
        }
        return isTouchOutside;
    }

    private void hideKeyboard(IBinder token) {
        // Without a window token there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the picker returns no Intent, nothing changes, whatever the result code.
        if (data == null)
            return;
        switch (requestCode) {
            case 1:
                patientSelected = true;
                // Reads the PatientBean that the picker put under "patientDetailsInfo" and takes
                // its id for the report request.
                patient = (PatientBean) data.getSerializableExtra("patientDetailsInfo");
                patientId = patient.getPatient_id();
                setPatientData(patient.getReal_name(), patient.getId_card(), patient.getPatient_card());
                break;
            default:
                break;
        }
    }


    public void setPatientData(String patientNameS, String patientIdCardS, String patientHospitalCardS) {
        patientName.setText(patientNameS);
        // The hospital card is masked only when it is exactly 18 characters long, and the ID card
        // only when it is 15 or more. Each goes through StringUtils.hideMiddleString with 4 and 4,
        // so a 12-character card is shown unchanged. Both strings must be non-null for length().
        patientHospitalCard.setText(patientHospitalCardS.length() == 18 ? StringUtils.hideMiddleString(patientHospitalCardS, 4, 4) : patientHospitalCardS);
        patientIdCard.setText(patientIdCardS.length() >= 15 ? StringUtils.hideMiddleString(patientIdCardS, 4, 4) : patientIdCardS);
    }

    private void showReportTypePopup(View view) {

        if (typePopup == null) {
            popupView = View.inflate(this, R.layout.report_type_item, null);
            // A width and height of -1 is MATCH_PARENT, so the popup fills the window; the last
            // argument makes it focusable.
            typePopup = new PopupWindow(popupView, -1, -1, true);
        }
        // This runs on every show, so the selected state follows the current label each time.
        bindPopupListeners(popupView);

        typePopup.setAnimationStyle(android.R.style.Animation_InputMethod);
        typePopup.setFocusable(true);
        typePopup.setOutsideTouchable(true);
        typePopup.setBackgroundDrawable(new ColorDrawable());
        typePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        typePopup.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void bindPopupListeners(View view) {
        TextView departmentReport = (TextView) view.findViewById(R.id.tv_department_report);
        TextView hospitalReport = (TextView) view.findViewById(R.id.tv_hospital_report);
        TextView physicsReport = (TextView) view.findViewById(R.id.tv_physics_report);
        LinearLayout cancel = (LinearLayout) view.findViewById(R.id.cancel);
        String type = mReportType.getText().toString();
        // An option is marked selected by comparing the label text with that option's string, so
        // whichever option matches the current label appears selected.
        departmentReport.setSelected(type.equals(getString(R.string.cr_check_report_type_check)));
        hospitalReport.setSelected(type.equals(getString(R.string.cr_check_report_type_verify)));

        departmentReport.setOnClickListener(this);
        hospitalReport.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    private void goToReport() {
        // Both a visible name and a patientId are needed; choosing a patient or loading the
        // default sets both.
        if (!TextUtils.isEmpty(patientName.getText().toString()) && !TextUtils.isEmpty(patientId)) {
            Intent intent = new Intent(HospitalInspectionReportActivity.this, HospitalCheckReportActivity.class);
            intent.putExtra("patientName", patientName.getText().toString());
            intent.putExtra("patientId", patientId);
            // reportType is "2" unless the hospital option has set it to "1".
            intent.putExtra("reportType", reportType);
            startActivity(intent);
        } else {
            ToastUtils.showShort(getString(R.string.name_patient_card_empty));
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        scrollToBottom();
        // Returning false leaves the touch unconsumed, so the touched view still handles it.
        return false;
    }

    private void scrollToBottom() {
        // Waits 300 ms, then scrolls by the ScrollView's own height rather than by the height of
        // its content.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollView.scrollTo(0, mScrollView.getHeight());
            }
        }, 300);
    }

    @Override
    public void onSuccess(int callType, Object o) {
        // Any default-patient result clears the picker flag, so the next onResume loads the
        // default patient again.
        patientSelected = false;
        PatientBean defaultPatient = (PatientBean) o;
        // A null result leaves the previously shown patient in place.
        if(defaultPatient != null){
            patient = defaultPatient;
            patientId = patient.getPatient_id();
            setPatientData(patient.getReal_name(), patient.getId_card(), patient.getPatient_card());
        }
    }

    @Override
    public void onFail(int code, String msg) {
        closeLoading();
        showToast(msg);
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
