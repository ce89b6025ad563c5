/*
 * Shows one appointment (type "1") or registration (type "2") record and lets the user cancel it,
 * pay for it or open its evaluation. onCreate reads the record id, origin code, status and type
 * from the intent and draws a first state from that status. Each onResume asks the presenter for
 * the detail, and onSuccess sends results by action number into fillDetail and one of the two
 * status tables. Paying an appointment first registers it (action 5) and then creates an order
 * (action 4) that opens the payment screen; paying a registration creates the order directly. The
 * ids the pay click sends, such as scheduleId and registerPatientId, are filled only from a
 * received detail, so paying works from the data of the last detail fetched.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import appnetframe.utils.AppManager;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.CancelSubscriptionBean;
import com.torrivio.chengyang.bean.OrderBean;
import com.torrivio.chengyang.bean.RegSubDetailBean;
import com.torrivio.chengyang.bean.RegisterBean;
import com.torrivio.chengyang.presenter.Impl.AppointmentRegisterDesPresenter;
import com.torrivio.chengyang.view.IAppointmentRegisterDesView;
import com.torrivio.chengyang.view.widget.CommonDialogFragment;
import com.torrivio.jiyifuyuan.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serves as the view for AppointmentRegisterDesPresenter. Presenter results come back through
 * onSuccess and onFail with an action number, and the record id is read back through
 * getSubScriptionId and getRegisterId.
 */
public class AppointmentRegisterDesActivity extends BaseFragmentActivity<IAppointmentRegisterDesView, AppointmentRegisterDesPresenter>
        implements IAppointmentRegisterDesView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_appointment_register_type)
    TextView mTextType;//状态

    @BindView(R.id.iv_appointment_register_type)
    ImageView mImageType;//样式
    @BindView(R.id.tv_appointment_state)
    TextView mstate;//预约记录的预约状态

    @BindView(R.id.btn_cancel_appointment)
    Button mCancel;//取消预约
    @BindView(R.id.btn_promptly_register)
    Button mPromptly;//立即挂号
    @BindView(R.id.btn_go_pay)
    Button mPay;//去支付
    @BindView(R.id.btn_go_evaluate)
    Button mEvaluate;//去评价
    @BindView(R.id.tv_see_doctor_time)
    TextView mTime;//就诊时间


    /**
     * Set only when a registration detail (action 2) arrives. The registration pay path reads the
     * fee, patient id and name from it, so paying does nothing for type "2" while this is still
     * null.
     */
    RegSubDetailBean registerDetail;
    @BindView(R.id.tv_rec_number_address)
    TextView mRecNumberAddress;//挂号地址
    @BindView(R.id.tv_see_doctor_address)
    TextView mSeeDoctorAddress;//就诊地址
    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;//科室名称
    @BindView(R.id.tv_department_type)
    TextView mDepartmentType;//挂号类型
    @BindView(R.id.tv_patient_name)
    TextView mPatientName;//就诊人姓名
    @BindView(R.id.tv_register_fee)
    TextView mRegisterFee;//挂号费
    @BindView(R.id.tv_submit_data)
    TextView mSubmitData;//提交日期
    @BindView(R.id.tv_appointment_register_title)
    TextView mTextTypeTitle;//各状态对应的描述
    @BindView(R.id.tv_appointment_register_des_type)
    TextView mTextTitleType;


    /**
     * Is 0 when the extra is missing. Only 100104 and 100103 change the title, back and title-left
     * behaviour; any other value just closes the screen.
     */
    private int whereFrom;//来源页面
    private String recordId;//记录的ID
    /**
     * Starts as the intent's sub_status and is replaced by the detail's status in fillDetail or
     * the cancel result in refreshState. Both status tables switch on it.
     */
    private String subStatus;//预约或者挂号的状态
    /**
     * "1" selects the appointment path and "2" the registration path in every method here. For any
     * other value onResume fetches nothing, and a pay click only disables the button.
     */
    private String type;
    private String patientId;//预约或挂号的patient_id
    /**
     * Holds the same value as patientId, since both come from getPatient_id. This is the one sent
     * to addRegister.
     */
    private String registerPatientId;//挂号直接支付传用
    private String appraiseStatus;// 评价状态
    private String appraiseQuestionId;
    private String scheduleId;
    private String subscriptionId;// 预约ID
    private String newSubscriptionId;//预约进行中的新的预约订单id
    private String registerId;//创建订单需要
    /**
     * Starts as "" so it never equals today's date before a detail arrives. Until then a
     * registration with status "2" keeps its cancel button.
     */
    private String clinicDate = "";

    private AppointmentRegisterDesPresenter presenter;

    @Override
    protected AppointmentRegisterDesPresenter createPresenter() {
        // Also stored in the field so the click handlers and callbacks can call the presenter
        // directly.
        presenter = new AppointmentRegisterDesPresenter();
        return presenter;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_register_des);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The record id travels under the key "id" and is the value both id getters return to
            // the presenter.
            whereFrom = intent.getIntExtra("where_from", 0);
            recordId = intent.getStringExtra("id");
            subStatus = intent.getStringExtra("sub_status");
            type = intent.getStringExtra("type");
        }

        // Draws the state from the intent's status alone; the detail text fields keep their layout
        // contents until onSuccess fills them.
        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pay click disables the button, so coming back from another screen, such as the payment
        // screen, must re-enable it.
        mPay.setClickable(true);
        // Fetching on every resume, not only once in onCreate, redraws the screen with the current
        // status after returning from payment, cancelling or evaluation.
        if (type != null && type.equals("1")) {
            presenter.getAppointmentDetail();
        }

        if (type != null && type.equals("2")) {
            presenter.getRegisterDetail();
        }
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
    }

    private void initViews() {

        //标题根据是哪个页面进来的
        if (whereFrom == 100104) {
            mTitle.setText("预约挂号");
        } else if (whereFrom == 100103) {
            mTitle.setText("预约挂号");
        }

        // Appointments and registrations share one layout, but each has its own status table and
        // its own wording on the cancel button.
        if (type.equals("1")) {

            updateAppointmentState();
            mCancel.setText("取消预约");

        } else if (type.equals("2")) {
            mCancel.setText("取消挂号");
            updateRegisterState();

        }
        mPay.setClickable(true);
    }


    @OnClick({R.id.btn_cancel_appointment, R.id.tv_title_left, R.id.btn_go_pay, R.id.btn_go_evaluate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_appointment://点击取消预约
                showCancelDialog();
                break;
            case R.id.btn_go_pay://去支付按钮

                // The button is disabled so repeated taps do not start several orders. It is made
                // clickable again on resume, on failure and when the registration detail arrives.
                mPay.setClickable(false);
                // Appointment payment is two calls: addRegister here, then onSuccess turns its
                // action 5 result into a createOrder call. The three ids come from the last
                // detail, so they are null before one arrives.
                if (type.equals("1")) {
                    presenter.addRegister(registerPatientId, subscriptionId, scheduleId);
                } else if (type.equals("2")) {
                    // Without a detail there is nothing to send, and the button stays disabled
                    // until resume, failure or the next registration detail.
                    if (registerDetail != null) {

                        // The order is of kind "register" and is keyed by the record id from the
                        // intent; two of the arguments are left as empty strings.
                        presenter.createOrder(registerDetail.getSub_diagnostic_fee(), "", registerDetail.getPatient_id(), registerDetail.getReal_name(), "", "register", recordId, "app");
                    }
                }
                break;
            case R.id.btn_go_evaluate://去评价
                // Passes the evaluation status so the next screen can tell a new evaluation
                // (status "1", labelled 立即评价) from viewing an existing one.
                Intent intent = new Intent(AppointmentRegisterDesActivity.this, EvaluationDisplayActivity.class);
                intent.putExtra("appraise_status", appraiseStatus);
                intent.putExtra("sub_reg_id", recordId);
                startActivity(intent);
                break;
            case R.id.tv_title_left:
                // Does the same as onBackPressed: for 100104 any open history screen is closed and
                // a new one started, so the list is built again; for 100103 the main pager is
                // opened. Both then close this screen.
                if (whereFrom == 100104) {
                    AppManager.getAppManager().finishActivity(HospitalAppointmentHistoryActivity.class);
                    startActivity(new Intent(AppointmentRegisterDesActivity.this, HospitalAppointmentHistoryActivity.class));
                } else if (whereFrom == 100103) {
                    startActivity(new Intent(AppointmentRegisterDesActivity.this, MainPagerActivity.class));
                }
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the title-left click, so the back key and the on-screen back control lead to the
        // same page for each origin.
        if (whereFrom == 100104) {
            super.onBackPressed();
            AppManager.getAppManager().finishActivity(HospitalAppointmentHistoryActivity.class);//这样销毁后再重新启动刷新界面
            startActivity(new Intent(AppointmentRegisterDesActivity.this, HospitalAppointmentHistoryActivity.class));
        } else if (whereFrom == 100103) {
            startActivity(new Intent(AppointmentRegisterDesActivity.this, MainPagerActivity.class));
        }
        finish();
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
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public String getSubScriptionId() {
        return recordId;
    }

    @Override
    public String getRegisterId() {
        return recordId;
    }


    @Override
    public void refreshRegisterData(RegSubDetailBean registerBean) {
        // Registration and appointment details share one bean type and one filler; only the status
        // table applied afterwards differs.
        fillDetail(registerBean);
    }

    /**
     * Copies the ids and status the pay, cancel and evaluate paths need into fields, then writes
     * the display fields. Each optional text is shown as "" when null, so a missing field clears
     * the view instead of showing the word null.
     */
    private void fillDetail(RegSubDetailBean registerBean) {
        appraiseStatus = registerBean.getAppraise_status();
        appraiseQuestionId = registerBean.getAppraise_question_id();
        patientId = registerBean.getPatient_id();
        subStatus = registerBean.getStatus();
        scheduleId = registerBean.getSchedule_id();
        registerPatientId = registerBean.getPatient_id();
        subscriptionId = registerBean.getSubscription_id();
        clinicDate = registerBean.getClinic_date();

        // Status "1" means no evaluation yet, so the button offers to write one; any other value
        // offers to view it.
        if (appraiseStatus.equals("1")) {
            mEvaluate.setText("立即评价");
        } else {
            mEvaluate.setText("查看评价");
        }

        // Date, weekday and visit time are joined with single spaces into one line.
        mTime.setText(registerBean.getClinic_date() + " " + registerBean.getClinic_week() + " " + registerBean.getVisit_time());
        mRecNumberAddress.setText(registerBean.getNumber_addr() == null ? "" : registerBean.getNumber_addr());//挂号地址
        mSeeDoctorAddress.setText(registerBean.getDepartment_address() == null ? "" : registerBean.getDepartment_address());
        mDepartmentName.setText(registerBean.getDepartment_name() == null ? "" : registerBean.getDepartment_name());
        // The doctor name is added only when the clinic type is present. For example type "A" with
        // doctor name "B" shows "A B"; with an empty name it shows "A"; with a null type it shows
        // "" even if a name exists.
        mDepartmentType.setText(registerBean.getClinic_type() == null ? "" : registerBean.getClinic_type() + (TextUtils.isEmpty(registerBean.getDoctor_name()) ? "" : " " + registerBean.getDoctor_name()));
        mPatientName.setText(registerBean.getReal_name() == null ? "" : registerBean.getReal_name());
        // The fee is shown with the yuan unit, so a fee of "15" appears as "15元".
        mRegisterFee.setText(registerBean.getSub_diagnostic_fee() == null ? "" : registerBean.getSub_diagnostic_fee() + "元");//挂号费带上元
        mSubmitData.setText(registerBean.getCreate_date() == null ? "" : registerBean.getCreate_date());//提交日期
    }

    @Override
    public void refreshAppointData(RegSubDetailBean registerBean) {
        fillDetail(registerBean);
    }

    @Override
    public void refreshState(final CancelSubscriptionBean cancelSubscriptionBean) {//取消预约之后刷新界面
        // The cancel result carries its status in a form that is turned into a string here, so a
        // status of 3 becomes "3" and the switch in updateAppointmentState can match it.
        subStatus = cancelSubscriptionBean.getStatus() + "";
        // The state is redrawn before the detail fields, and the fields are taken from the cancel
        // result itself, not from a new detail fetch.
        updateAppointmentState();
        clinicDate = cancelSubscriptionBean.getClinic_date();
        mTime.setText(cancelSubscriptionBean.getClinic_date() + " " + cancelSubscriptionBean.getClinic_week() + " " + cancelSubscriptionBean.getVisit_time());
        // The cancel result names the registration address differently from the detail bean, but
        // it fills the same view.
        mRecNumberAddress.setText(cancelSubscriptionBean.getRegistration_address() == null ? "" : cancelSubscriptionBean.getRegistration_address());//挂号地址
        mSeeDoctorAddress.setText(cancelSubscriptionBean.getDepartment_address() == null ? "" : cancelSubscriptionBean.getDepartment_address());
        mDepartmentName.setText(cancelSubscriptionBean.getDepartment_name() == null ? "" : cancelSubscriptionBean.getDepartment_name());
        mDepartmentType.setText(cancelSubscriptionBean.getClinic_type() == null ? "" : cancelSubscriptionBean.getClinic_type() + (TextUtils.isEmpty(cancelSubscriptionBean.getDoctor_name()) ? "" : " " + cancelSubscriptionBean.getDoctor_name()));
        mPatientName.setText(cancelSubscriptionBean.getReal_name() == null ? "" : cancelSubscriptionBean.getReal_name());
        mRegisterFee.setText(cancelSubscriptionBean.getSub_diagnostic_fee() == null ? "" : cancelSubscriptionBean.getSub_diagnostic_fee() + "元");//挂号费带上元
        // After a cancel, the date field shows the record's update date in place of its creation
        // date.
        mSubmitData.setText(cancelSubscriptionBean.getUpdate_date() == null ? "" : cancelSubscriptionBean.getUpdate_date());//提交日期
    }

    /**
     * 更新预约状态
     */
    private void updateAppointmentState() {
        // mPromptly is hidden in every case. Cancel and pay are visible only for "0" and "7", and
        // evaluate only for "2". Any unlisted status falls to the unknown state with every button
        // hidden.
        switch (subStatus) {
            case "0"://预约成功
                mTextType.setText("预约成功！");
                mTextTypeTitle.setText("如需取消预约，请于就诊前一天取消，否则按爽约处理！请于就诊日到医院挂号。");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待挂号");
                mCancel.setVisibility(View.VISIBLE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.VISIBLE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "1"://待就诊
                mTextType.setText("待就诊！");
                mTextTypeTitle.setText("您已挂号成功，请按时就诊");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待就诊");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "2"://已就诊
                mTextType.setText("就诊成功！");
                mTextTypeTitle.setText("感谢您对我院的支持和信任");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("已就诊");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.VISIBLE);
                break;
            case "3"://已取消
                mTextType.setText("取消成功！");
                mTextTypeTitle.setText("您成功取消预约，若有疑问，请联系客服");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("已取消");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "4"://已爽约
                mTextType.setText("已爽约！");
                mTextTypeTitle.setText("您已爽约，三次爽约将无法再预约");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("已爽约");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "5"://支付失败
                mTextType.setText("支付失败！");
                mTextTypeTitle.setText("请您再次发起支付，确保支付成功");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("支付失败");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "6":
                mTextType.setText("已挂号！");
                mTextTypeTitle.setText("请尽快完成支付，准时前往医院就诊");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("已挂号");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "7":
                mTextType.setText("预约申请已提交！");
                mTextTypeTitle.setText("请于就诊时间前完成支付，否则按爽约处理");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待支付");
                mCancel.setVisibility(View.VISIBLE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.VISIBLE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "8"://已支付
                mTextType.setText("支付成功！");
                mTextTypeTitle.setText("您已成功支付，请准时前往医院就诊");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待就诊/已支付");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            default:
                mTextType.setText("未知！");
                mTextTypeTitle.setText("您的状态未知，请稍后再试");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("未知");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
        }


    }

    /**
     * 获取当前日期
     */
    private String getCurrentDate() {
        String toDay = "";
        // Formats the current time as yyyy-MM-dd in the device's default time zone, the same shape
        // as the clinic date it is compared with.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        toDay = simpleDateFormat.format(date);
        return toDay;
    }

    /**
     * 更新挂号状态
     */
    private void updateRegisterState() {

        // These codes mean different things than in the appointment table; for example "0" here
        // means visited. Pay shows only for "1", evaluate only for "0", and cancel for "1" and for
        // "2" unless the visit is today.
        switch (subStatus) {
            case "0"://已就诊
                mTextType.setText("就诊成功！");
                mTextTypeTitle.setText("感谢您对我院的支持和信任");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("已就诊");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.VISIBLE);
                break;
            case "1"://待支付
                mTextType.setText("挂号申请已提交！");
                mTextTypeTitle.setText("请于就诊时间前完成支付，否则按爽约处理");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待支付");
                mCancel.setVisibility(View.VISIBLE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.VISIBLE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "2"://待就诊
                mTextType.setText("挂号成功！");
                mTextTypeTitle.setText("您已挂号成功，请按时就诊！");
                mImageType.setImageResource(R.drawable.icon_appointment_register_success);
                mstate.setText("待就诊");
                mCancel.setVisibility(View.VISIBLE);
                // When the stored clinic date string equals today's yyyy-MM-dd string, the cancel
                // button is hidden again. Any other format or an empty date leaves it visible.
                if (clinicDate.equals(getCurrentDate())) {
                    mCancel.setVisibility(View.GONE);
                }
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "3"://已取消
                mTextType.setText("取消成功！");
                mTextTypeTitle.setText("您已成功取消，如有疑问，请联系客服");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("已取消");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "4"://退款中
                mTextType.setText("退款中！");
                mTextTypeTitle.setText("请耐心等候");
                mImageType.setImageResource(R.drawable.icon_appointment_register_wait);
                mstate.setText("退费中");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "5"://支付失败
                mTextType.setText("支付失败！");
                mTextTypeTitle.setText("请再次发起支付，确保支付成功");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("支付失败");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            // Cases "6", "7" and "8" set no heading or description, so those two text views keep
            // whatever an earlier status or the layout put there.
            case "6":
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("通知失败");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "7":
                //退费成功不显示任何按钮不显示描述
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("已退款");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "8":
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("已支付");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            case "9":
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mTextType.setText("挂号异常");
                mstate.setText("挂号异常");
                mTextTypeTitle.setText("您的挂号出现异常，请重新挂号。");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
            default:
                mTextType.setText("未知！");
                mTextTypeTitle.setText("您的状态未知，请稍后再试");
                mImageType.setImageResource(R.drawable.icon_appointment_register_cancel);
                mstate.setText("未知");
                mCancel.setVisibility(View.GONE);
                mPromptly.setVisibility(View.GONE);
                mPay.setVisibility(View.GONE);
                mEvaluate.setVisibility(View.GONE);
                break;
        }
    }

    private void showCancelDialog() {
        String cancelDescribe;
        // Any type other than "1" is worded as a registration, although only "1" and "2" send a
        // cancel request in doPositiveClick.
        if (type.equals("1")) {
            cancelDescribe = "预约";
        } else {
            cancelDescribe = "挂号";
        }
        // The same word, 预约 or 挂号, goes into the question and the confirm label, and this activity
        // is passed as the dialog's listener.
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance("您真的要取消这个" + cancelDescribe + "吗？", "取消" + cancelDescribe, this, "取消" + cancelDescribe, "不取消");
        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void doPositiveClick() {
        super.doPositiveClick();
        // Both branches cancel the record from the intent: type "1" through getSubScriptionId and
        // type "2" with recordId directly. The result comes back as action 3.
        if (type.equals("1")) {
            presenter.cancelAppointmentAction(getSubScriptionId());
        } else if (type.equals("2")) {
            presenter.cancelRegister(recordId);
        }

    }



    /**-------------------------接口回调函数---------------------------------------*/
    @Override
    public void onSuccess(int action, Object data) {

        // Action 1 is an appointment detail, 2 a registration detail, 3 a cancel result, 4 a
        // created order and 5 a registration made from an appointment. The data is cast to the
        // bean each action expects.
        if (action == 1) {//预约详情
            refreshAppointData((RegSubDetailBean) data);
            // The state is redrawn after fillDetail because fillDetail has just replaced subStatus
            // with the server's value.
            updateAppointmentState();

        } else if (action == 2) {//挂号详情
            // Stored before redrawing so a pay click made after this sees the fee, patient id and
            // name it needs.
            registerDetail = (RegSubDetailBean) data;
            refreshRegisterData(registerDetail);
            updateRegisterState();
            // The button may still be disabled from an earlier click that found no detail, so it
            // is enabled again now that one is present.
            mPay.setClickable(true);

        } else if (action == 3) {//取消
            refreshState((CancelSubscriptionBean) data);

        } else if (action == 4) {//创建订单
            OrderBean orderBean = (OrderBean) data;

            // The order and origin code are passed on, so the payment screen has the order and
            // knows where the user came from.
            Intent intent1 = new Intent(AppointmentRegisterDesActivity.this, PayOrderActivity.class);
            intent1.putExtra("OrderBean", orderBean);
            intent1.putExtra("id", recordId);
            intent1.putExtra("registerId", registerId);
            intent1.putExtra("where_from", whereFrom);
            startActivity(intent1);

        } else if (action == 5) {//挂号结果
            RegisterBean registerBean = (RegisterBean) data;
            newSubscriptionId = registerBean.getSubscription_id();
            // Continues the appointment pay path. The new registration becomes an order of kind
            // "subscription", keyed by the returned register id and carrying the id card. This
            // opens the payment screen through action 4.
            presenter.createOrder(registerBean.getSub_diagnostic_fee(), "", registerBean.getPatient_id(),
                    registerBean.getReal_name(), registerBean.getId_card(), "subscription", registerBean.getRegister_id(), "app");//调起支付
        }
        // Runs after every action, including unrecognized ones, so the loading dialog never stays
        // open after a success.
        closeLoading();
    }


    /**
     * Every failing action closes the loading dialog and shows the server message. The pay button
     * is made clickable again.
     */
    @Override
    public void onFail(int action, String errorMsg) {
        closeLoading();
        mPay.setClickable(true);
        showToast(errorMsg);
    }

}
