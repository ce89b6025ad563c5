/*
 * Shows a doctor's schedule so the user can book an appointment or a registration, pick a schedule
 * row and a visit time slot, choose a patient, and submit. onCreate reads the intent extras and
 * initViews sets the titles and the schedule list. onResume asks the presenter for schedule data
 * and, unless a patient was just picked, for the default patient. Results come back through
 * onSuccess and onFail, keyed by integer type codes, and fill scheduleList, visitTimeList and
 * patient. Submitting and the schedule getters depend on specialSchedule, the schedule adapter
 * position and visitTimePosition having been set by those earlier steps.
 */
package com.torrivio.chengyang.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import appframe.utils.DateUtils;

import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.RegisterBean;
import com.torrivio.chengyang.bean.ScheduleBean;
import com.torrivio.chengyang.bean.DoctorScheduleBean;
import com.torrivio.chengyang.bean.CancelSubscriptionBean;
import com.torrivio.chengyang.bean.VisitBean;
import com.torrivio.chengyang.presenter.Impl.HospitalDepartmentDoctorDetailsPresenter;
import com.torrivio.chengyang.view.IHospitalDepartmentDoctorDetailsView;
import com.torrivio.chengyang.view.adapter.DepartmentSelectDataAdapter;
import com.torrivio.chengyang.view.adapter.ExpandableGridViewAdapter;
import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.chengyang.view.widget.MeasureGridView;
import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

public class HospitalDepartmentDoctorDetailsActivity extends BaseFragmentActivity<IHospitalDepartmentDoctorDetailsView, HospitalDepartmentDoctorDetailsPresenter>
        implements View.OnClickListener, IHospitalDepartmentDoctorDetailsView {
    /**
     * Kept from createPresenter so calls can use the concrete presenter type directly.
     */
    private HospitalDepartmentDoctorDetailsPresenter presenter;
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.include_doctor)
    View mDoctor;
    @BindView(R.id.include_department)
    View mDepartment;
    @BindView(R.id.iv_doctor_logo)
    CircleImage mDoctorLogo;
    @BindView(R.id.tv_doctor_name)
    TextView mDoctorName;
    @BindView(R.id.tv_doctor_type)
    TextView mDoctorType;
    @BindView(R.id.tv_doctor_cost)
    TextView mDoctorCost;
    @BindView(R.id.iv_department_logo)
    ImageView mDepartmentLogo;
    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;
    @BindView(R.id.tv_department_cost)
    TextView mDepartmentCost;
    @BindView(R.id.tv_department_address)
    TextView mDepartmentAddress;
    @BindView(R.id.tv_patient_select)
    TextView mPatientSelect;
    @BindView(R.id.tv_patient_name_content)
    TextView mPatientName;
    @BindView(R.id.tv_patient_id_card_content)
    TextView mPatientIdCard;
    @BindView(R.id.tv_patient_hospital_card_content)
    TextView mPatientHospitalCard;
    @BindView(R.id.tv_clinic_time)
    TextView mClinicTime;
    @BindView(R.id.tv_clinic_week)
    TextView mClinicWeek;
    @BindView(R.id.lv_select_data)
    MeasureListView mSelectData;
    @BindView(R.id.btn_submit_appoint)
    Button mSubmitAppointment;
    /**
     * Clinic date string from the intent; it is shown on screen, returned by getDate, and used to
     * derive the weekday when clinicWeek is empty.
     */
    private String clinicTime;
    private String clinicWeek;
    private String resourceId;
    private String departmentId;
    private String doctorCode;

    private DepartmentSelectDataAdapter scheduleAdapter;
    /**
     * Doctor record last passed to showDoctorInfo; getRegistrationFee, getDoctorDate and
     * getDoctorTime index its schedule list, so refreshDoctorData must have run before those are
     * read.
     */
    private DoctorScheduleBean specialSchedule;
    /**
     * Backs scheduleAdapter; it is cleared and refilled in place so the adapter keeps the same
     * list reference.
     */
    private ArrayList<ScheduleBean> scheduleList = new ArrayList<>();
    /**
     * Replaced as a whole when a type 5 result arrives; getVisitTime, getDoctorName, getHisNo and
     * getHisOrder index it with visitTimePosition.
     */
    private ArrayList<VisitBean> visitTimeList = new ArrayList<>();
    private PatientBean patient;
    /**
     * The value "register" selects registration mode and any other value selects appointment mode;
     * it is compared with equals on this field, so the intent has to supply it.
     */
    private String registerOrAppointment;
    private PopupWindow visitTimePopup;
    private View visitTimePopupView;
    /**
     * -1 means no slot is chosen; it is reset when a schedule row is tapped or the popup is
     * cancelled, and submitAppointment refuses to proceed while it is -1.
     */
    private int visitTimePosition = -1;//选择就诊时间
    /**
     * Per the comments in initViews, 100102 marks entry from department details and 100101 entry
     * from expert details.
     */
    private int whereFrom;
    private String doctorId;
    /**
     * "2" in registration mode and "1" in appointment mode; it is sent as the "type" extra to the
     * details screen and overwritten by onFail for conflict results.
     */
    private String type;

    @Override
    protected HospitalDepartmentDoctorDetailsPresenter createPresenter() {
        presenter = new HospitalDepartmentDoctorDetailsPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_doctor_details);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            whereFrom = intent.getIntExtra("where_from", 0);
            doctorId = intent.getStringExtra("doctorId");
            doctorCode = intent.getStringExtra("doctorCode");
            departmentId = intent.getStringExtra("departmentId");
            clinicTime = intent.getStringExtra("clinicTime");
            clinicWeek = intent.getStringExtra("clinicWeek");
            registerOrAppointment = intent.getStringExtra("registerOrAppointment");
            resourceId = intent.getStringExtra("resourceId");
        }
        initViews();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (registerOrAppointment.equals("register")) {
            presenter.getAppointmentData();
            type = "2";
        } else {
            type = "1";
            if (whereFrom == 100102) {
                presenter.getDepartmentAppointmentData();
            } else if (whereFrom == 100101) {
                presenter.getAppointmentData();
            }
        }
        // onActivityResult runs before onResume, so this flag stops the default patient from
        // overwriting a patient the user just picked.
        if (!patientSelected) {
            presenter.getDefaultPatient();
        }
    }

    /**
     * Both whereFrom branches show the doctor section and hide the department section. For
     * example, "register" with 100102 gives the button "确认挂号", the title "普通专家挂号" (replacing the
     * specialist title set just before), and type "2".
     */
    private void initViews() {
        if (whereFrom == 100102) {
            //科室详情
            mDoctor.setVisibility(View.VISIBLE);
            mDepartment.setVisibility(View.GONE);
            //医生信息在获取到数据后更新
        } else if (whereFrom == 100101) {
            //专家详情，显示专家信息
            mDoctor.setVisibility(View.VISIBLE);
            mDepartment.setVisibility(View.GONE);
            //医生信息在获取到数据后更新
        }
        if (registerOrAppointment.equals("register")) {//挂号
            mSubmitAppointment.setText("确认挂号");
            mTitle.setText("知名专家挂号");
            if (whereFrom == 100102) {//科室详情
                mTitle.setText("普通专家挂号");
            }
            type = "2";
        } else {//预约
            mSubmitAppointment.setText("确认预约");
            mTitle.setText("知名专家预约");
            if (whereFrom == 100102) {//科室详情
                mTitle.setText("普通专家预约");
            }
            type = "1";
        }
        mClinicTime.setText(clinicTime);
        // When the intent carries no weekday, it is computed from clinicTime with
        // DateUtils.getWeek.
        if (TextUtils.isEmpty(clinicWeek)) {
            mClinicWeek.setText(DateUtils.getWeek(clinicTime));
        } else {
            mClinicWeek.setText(clinicWeek);
        }

        scheduleAdapter = new DepartmentSelectDataAdapter(this, scheduleList);
        mSelectData.setAdapter(scheduleAdapter);
        // Tapping a row selects it and clears any chosen slot, so a slot index from the previous
        // row cannot apply to the new row's slots. Rows whose clinic_distribution_no is "0"
        // trigger no request; other rows request the slots for their date and time, which arrive
        // as type 5 in onSuccess and open the popup.
        mSelectData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //选择
                scheduleAdapter.setPosition(i);
                visitTimePosition = -1;
                scheduleAdapter.setVisitTimePosition(visitTimePosition);
                ScheduleBean schedule = scheduleList.get(i);
                if (schedule.getClinic_distribution_no().equals("0")) {//无号源
                } else {//获取可选的就诊时间
                    presenter.getVisitTimeList(getDepartmentId(), getDoctorCode(), schedule.getClinic_date(), schedule.getClinic_time());
                }
            }
        });
    }

    /**
     * ButterKnife binds the four listed ids; btn_ok and btn_cancel reach this method through the
     * listeners set in bindVisitTimeGrid.
     */
    @OnClick({R.id.tv_title_left, R.id.tv_patient_select, R.id.rl_content, R.id.btn_submit_appoint})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_appoint://提交
                submitAppointment();
                break;
            case R.id.tv_title_left://返回
                finish();
                break;
            case R.id.rl_content:
            case R.id.tv_patient_select:
                //跳转到患者列表界面进行选择
                selectPatient();
                break;
            case R.id.btn_cancel://取消选择
                // Cancel discards the slot picked in the grid, so the adapter shows no highlighted
                // slot.
                visitTimePosition = -1;
                visitTimePopup.dismiss();
                scheduleAdapter.setVisitTimePosition(visitTimePosition);
                scheduleAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_ok://确认选择高亮
                // OK keeps the index the grid click already stored and passes it to the schedule
                // adapter.
                visitTimePopup.dismiss();
                scheduleAdapter.setVisitTimePosition(visitTimePosition);
                scheduleAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void selectPatient() {
        // bindChannel is "3" for registration and "2" for appointment; request code 1 is the one
        // onActivityResult handles.
        Intent intent = new Intent(this, CommonPatientActivity.class);
        if(registerOrAppointment.equals("register")) {
            intent.putExtra("bindChannel", "3");
        }else{
            intent.putExtra("bindChannel", "2");
        }
        intent.putExtra("where_from", 10010101);//患者列表
        startActivityForResult(intent, 1);
    }

    private void submitAppointment() {
        // The checks run in order: an empty schedule list, no slot chosen, no patient id, then an
        // invalid ID card number; only the first failing check shows its toast. The first check
        // only tests whether the list has any rows at all.
        if (scheduleList.size() <= 0) {
            showToast("当前排班已没有号源，请选择其他排班");
        } else if (visitTimePosition == -1) {
            showToast("请选择预约时间点");
        } else if (patient == null || TextUtils.isEmpty(patient.getPatient_id())) {
            showToast("请先选择就诊人！");
        } else {
            if (!StringUtils.isIdCard(patient.getId_card())) {
                showToast("请填写正确的身份证号");
            } else {
                // The button stays unclickable until onFail re-enables it; on success the screen
                // moves on to the details screen.
                mSubmitAppointment.setClickable(false);
                if (registerOrAppointment.equals("register")) {//知名门诊挂号
                    // This is the same mapping as getDoctorType: 100102 gives "clinic_general" and
                    // every other whereFrom gives "clinic_specialist".
                    String visitType = "clinic_specialist";
                    if (whereFrom == 100102) {
                        visitType = "clinic_general";
                    }
                    presenter.sendRequest4SubmitRegister(patient.getPatient_id(), visitType, doctorId, specialSchedule.getDoctor_name(), doctorCode,departmentId,getDoctorDate(), getRegistrationFee(),getHisNo(),getHisOrder(),getDoctorTime(),getVisitTime(),getDoctorTitle());
                } else {//知名门诊预约
                    // The appointment request takes no arguments here, unlike the registration
                    // call above.
                    presenter.sendRequest4SubmitAppointment();
                }
            }
        }
    }

    @Override
    public void doPositiveClick() {
        super.doPositiveClick();
        //点击确认按钮进行专家预约的提交
        presenter.sendRequest4SubmitAppointment();
    }

    /**
     * Set to true when a patient is picked in onActivityResult, and back to false once onSuccess
     * delivers the default patient.
     */
    boolean patientSelected = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent is ignored, so backing out of the picker keeps the current patient.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    //患者信息界面返回，更新界面
                    patientSelected = true;
                    PatientBean patientDetails = (PatientBean) data.getSerializableExtra("patientDetailsInfo");
                    // The returned fields are copied into a new PatientBean instead of keeping the
                    // returned object.
                    patient = new PatientBean();
                    patient.setPatient_id(patientDetails.getPatient_id());
                    patient.setReal_name(patientDetails.getReal_name());
                    patient.setId_card(patientDetails.getId_card());
                    patient.setPhone(patientDetails.getPhone());
                    patient.setIs_default(patientDetails.is_default());
                    patient.setPatient_card(patientDetails.getPatient_card());
                    setPatientData(patientDetails.getReal_name(), patientDetails.getId_card(), patientDetails.getPatient_card());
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
    public void refreshPatientData(PatientBean patient) {
        this.patient = patient;
        setPatientData(patient.getReal_name(), patient.getId_card(), patient.getPatient_card());
    }

    @Override
    public void refreshDoctorData(DoctorScheduleBean doctorInfo) {
        mSelectData.setFocusable(false);
        showDoctorInfo(doctorInfo);
        // The list is cleared and refilled in place so notifyDataSetChanged shows the new rows;
        // when the record has no schedule list, the list stays empty and submitAppointment rejects
        // submission.
        scheduleList.clear();
        if (null != doctorInfo.specialScheduleList) {
            scheduleList.addAll(doctorInfo.specialScheduleList);
        }
        if (scheduleAdapter != null) {
            scheduleAdapter.notifyDataSetChanged();
        }
    }

    private void handleDepartmentSchedule(DoctorScheduleBean department) {

    }

    private void showDoctorInfo(DoctorScheduleBean doctor) {
        // Stored so the schedule getters and submitAppointment can read the doctor's name, title
        // and schedule rows.
        specialSchedule = doctor;
        Glide.with(this)
                .load(doctor.getPhoto() == null ? "" : doctor.getPhoto())
                .dontAnimate()
                .placeholder(R.drawable.pic_default_doctor)
                .into(mDoctorLogo);
        mDoctorName.setText(doctor.getDoctor_name());

        if (TextUtils.isEmpty(doctor.getCli_job_title())) {
            // INVISIBLE rather than GONE, so the title keeps its space in the layout.
            mDoctorType.setVisibility(View.INVISIBLE);
        } else {
            mDoctorType.setVisibility(View.VISIBLE);
            mDoctorType.setText(doctor.getCli_job_title());
        }

        String fee = "";
        if (doctor.specialScheduleList != null && !doctor.specialScheduleList.isEmpty()) {
            // The fee shown is the first schedule row's money. With a null or empty list, fee stays empty
            // in the formatted string.
            fee = (doctor.specialScheduleList.get(0)).getMoney();
        }
        String highLightString = getString(R.string.special_clinic_fee, fee);
        if (whereFrom == 100102) {//科室详情
            highLightString = getString(R.string.general_clinic_fee, fee);

        }
        // The highlight bounds are 4 and one less than the text length; for a 12-character string
        // they are 4 and 11.
        mDoctorCost.setText(StringUtils.getHighLightText(highLightString, ContextCompat.getColor(this, R.color.red), 4, highLightString.length() - 1));
        // Closes the loading dialog once doctor data has been shown.
        closeLoading();
    }

    @Override
    public void refreshDepartmentData(DoctorScheduleBean departmentInfo) {
        mSelectData.setFocusable(false);
        handleDepartmentSchedule(departmentInfo);
        if (scheduleAdapter != null) {
            scheduleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getDoctorId() {
        return doctorId;
    }

    @Override
    public String getDoctorCode() {
        return doctorCode;
    }

    @Override
    public String getSubscriptionId() {
        // Always returns an empty string.
        return "";
    }

    @Override
    public String getPatientId() {
        return patient.getPatient_id();
    }

    @Override
    public String getDepartmentId() {
        return departmentId;
    }

    @Override
    public String getScheduleId() {
        return "";
    }

    @Override
    public String getPayType() {
        // Always returns "2".
        return "2";
    }

    @Override
    public String getRegistrationFee() {
        // Reads the row at the adapter's selected position from specialSchedule's list; this holds
        // the same elements as scheduleList, which refreshDoctorData fills from it.
        return specialSchedule.specialScheduleList.get(scheduleAdapter.getPosition()).getMoney();
    }

    @Override
    public String getDoctorType() {
        String visitType = "clinic_specialist";
        if (whereFrom == 100102) {
            visitType = "clinic_general";
        }
        return visitType;
    }

    @Override
    public String getDoctorTitle() {
        // Comes from the stored doctor record, so refreshDoctorData must have run first.
        return specialSchedule.getCli_job_title();
    }

    @Override
    public String getDoctorDate() {
        return specialSchedule.specialScheduleList.get(scheduleAdapter.getPosition()).getClinic_date();
    }

    @Override
    public String getDoctorTime() {
        return specialSchedule.specialScheduleList.get(scheduleAdapter.getPosition()).getClinic_time();
    }

    @Override
    public String getVisitTime() {
        // visitTimePosition must be a valid index into visitTimeList; submitAppointment only calls
        // this after ruling out -1.
        return visitTimeList.get(visitTimePosition).getVisit_time();
    }

    @Override
    public String getDate() {
        return clinicTime;
    }

    @Override
    public String getResourceId() {
        return resourceId;
    }

    @Override
    public String getDoctorName() {
        return visitTimeList.get(visitTimePosition).getDoctor_name();
    }

    @Override
    public String getHisNo() {
        return visitTimeList.get(visitTimePosition).getSource_no();
    }

    @Override
    public String getHisOrder() {
        return visitTimeList.get(visitTimePosition).getSource_order();
    }

    @Override
    protected void closeLoadingProgressDialog() {
        super.closeLoadingProgressDialog();
    }

    @Override
    public void go2AppointmentRegisterDesActivity(CancelSubscriptionBean subscription) {
        Intent intent = new Intent(this, AppointmentRegisterDesActivity.class);
        intent.putExtra("where_from", 100103);
        intent.putExtra("id", subscription.getSubscription_id());
        intent.putExtra("sub_status", !TextUtils.isEmpty(subscription.getStatus()) ? subscription.getStatus() : subscription.getStatus() + "");
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void clearPatient() {
        patient = new PatientBean();
        patient.setPatient_id("");
        setPatientData("", "", "");
    }

    public void setPatientData(String name, String idCard, String hospitalCard) {
        mPatientName.setText(name);
        // The ID card is passed to hideMiddleString with 4 and 4; the hospital card is masked the
        // same way only when it is exactly 18 characters, and is otherwise shown as is.
        mPatientIdCard.setText(StringUtils.hideMiddleString(idCard, 4, 4));
        mPatientHospitalCard.setText(hospitalCard.length() == 18 ? StringUtils.hideMiddleString(hospitalCard, 4, 4) : hospitalCard);
    }

    private void showVisitTimePopup(View parentView, ArrayList<VisitBean> list) {
        // The popup and its view are created once and reused; only the grid is rebound with each
        // new slot list.
        if (null == visitTimePopup) {
            visitTimePopupView = View.inflate(this, R.layout.visit_time_item, null);
            visitTimePopup = new PopupWindow(visitTimePopupView,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, true);
        }
        bindVisitTimeGrid(visitTimePopupView, list);
        //设置动画
        visitTimePopup.setAnimationStyle(android.R.style.Animation_InputMethod);
        visitTimePopup.setFocusable(true);// 可聚集
        // Touches outside do not dismiss the popup, so it is normally closed through the OK and
        // Cancel buttons handled in onClick.
        visitTimePopup.setOutsideTouchable(false);// 点击外部不消失
        visitTimePopup.setBackgroundDrawable(new ColorDrawable());
        //软键盘不会挡着popupwindow
        visitTimePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        visitTimePopup.showAtLocation(parentView, Gravity.CENTER, 0, 0);
    }

    /**
     * 绑定就诊时间选择面板
     *
     * @param popupView
     */
    private void bindVisitTimeGrid(View popupView, ArrayList<VisitBean> list) {
        MeasureGridView mGridView = (MeasureGridView) popupView
                .findViewById(R.id.GridView_toolbar);
        final ExpandableGridViewAdapter adapter;
        if (null != list) {
            adapter = new ExpandableGridViewAdapter(list, this);
            mGridView.setAdapter(adapter);

            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long position) {
                    // The index is stored immediately, so even Cancel must reset it to -1 to
                    // discard the choice.
                    visitTimePosition = i;
                    adapter.setPosition(i);
                    adapter.notifyDataSetChanged();
                }
            });
        }
        Button btn_ok = ((Button) popupView.findViewById(R.id.btn_ok));
        Button btn_cancel = ((Button) popupView.findViewById(R.id.btn_cancel));
        // The activity itself is the listener, so both buttons are handled by the btn_ok and
        // btn_cancel cases in onClick.
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }


    /**
     * onFail passes its message as subscriptionId. The positive button opens that record's details
     * with an empty status, and the negative button only closes the dialog.
     */
    private void showConflictDialog(final String subscriptionId, String message) {
        new AlertDialog.Builder(this)
                .setIconAttribute(android.R.attr.alertDialogIcon)
                .setTitle(getString(R.string.up_title))
                .setMessage(message)
                .setPositiveButton(getString(R.string.details), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //查看重复的预约的详情
                        CancelSubscriptionBean subscription = new CancelSubscriptionBean();
                        subscription.setSubscription_id(subscriptionId);
                        subscription.setStatus("");
                        go2AppointmentRegisterDesActivity(subscription);
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        }).create().show();
    }

    /**
     * 回调 通知
     *
     * @param type
     * @param obj
     */
    @Override
    public void onSuccess(int type, Object obj) {
        // Type codes: 1 is the default patient, 2 a successful appointment, 3 and 4 schedule lists
        // (only the first element is used), 5 visit slots, and 6 a successful registration.
        if (type == 1) {
            //默认就诊人
            patientSelected = false;
            PatientBean patientBean = (PatientBean) obj;
            if (patientBean != null) {
                refreshPatientData(patientBean);
            }
        } else if (type == 2) {
            //预约成功
            go2AppointmentRegisterDesActivity((CancelSubscriptionBean) obj);
        } else if (type == 3) {
            //返回数据
            List<DoctorScheduleBean> list = (List<DoctorScheduleBean>) obj;
            if (list != null && list.size() > 0) {
                refreshDoctorData(list.get(0));
            }
        } else if (type == 4) {
            //返回数据
            List<DoctorScheduleBean> list = (List<DoctorScheduleBean>) obj;
            if (list != null && list.size() > 0) {
                refreshDoctorData(list.get(0));
            }
        } else if (type == 5) {
            //号源明细数据
            visitTimeList = (ArrayList<VisitBean>) obj;
            scheduleAdapter.setVisitTimeList(visitTimeList);
            // mDoctor only anchors the popup, which is centred on the screen.
            showVisitTimePopup(mDoctor, visitTimeList);
        } else if (type == 6) {
            //挂号成功
            goRegisterDesActivity((RegisterBean) obj);
        }
    }

    /**
     * 跳转到挂号记录详情
     *
     * @param register
     */
    public void goRegisterDesActivity(RegisterBean register) {
        // where_from stays 100102 for department entry and becomes 100101 for anything else; this
        // screen finishes, so going back skips the booking form.
        Intent intent = new Intent(this, AppointmentRegisterDesActivity.class);
        intent.putExtra("where_from", whereFrom != 100102 ? 100101 : 100102);
        intent.putExtra("id", register.getRegister_id());
        intent.putExtra("sub_status", !TextUtils.isEmpty(register.getReg_status()) ? register.getReg_status() : register.getReg_status() + "");
        intent.putExtra("type", type);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFail(int type, String msg) {
        // The submit button is re-enabled before any failure is handled, so the user can try
        // again.
        mSubmitAppointment.setClickable(true);
        if (type == 1) {
            // A failed default-patient lookup leaves an empty patient and the toast shows why.
            clearPatient();
            closeLoading();
            showToast(msg);
        } else if (type == 21 || type == 22) {
            closeLoading();
            // For codes 21 and 22 the message holds the id of the conflicting appointment, and
            // type becomes "1" so the details screen opens it as an appointment.
            showConflictDialog(msg, "同一时间段内，您已存在一笔当前科室的预约记录，不允许再次预约！");
            this.type = "1";
        } else if (type == 22) {
            closeLoading();
        } else if (type == 23 || type == 24) {
            //同一时间段内，您已存在一笔当前科室的挂号记录，不允许再次挂号！
            closeLoading();
            // Codes 23 and 24 are registration conflicts; type becomes "2" so the details screen
            // opens the existing registration.
            showConflictDialog(msg, "同一时间段内，您已存在一笔当前科室的挂号记录，不允许再次挂号！");
            this.type = "2";
        } else {
            closeLoading();
            showToast(msg);
        }
    }

}
