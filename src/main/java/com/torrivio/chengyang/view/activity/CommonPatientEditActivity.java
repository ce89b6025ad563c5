/*
 * Form screen for adding or editing a common patient, with the mode chosen by the where_from
 * extra: 10010201 shows the new-patient form, and 10010202 shows the given patient read-only with
 * a barcode of the card number. Buttons call presenter methods for add, save, delete and
 * verification code. The presenter reads the form through the getters and answers through
 * onSuccess, with commands 1 to 4, or onFail. The verification label's text also serves as its
 * state: sending is allowed only from "发验证码" or "重新发送", "60秒后重发" marks a pending request, and a 60
 * s countdown follows success. A touch outside the focused EditText hides the keyboard.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appnetframe.utils.DialogUtils;
import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.presenter.Impl.CommonPatientEditPresenter;
import com.torrivio.chengyang.view.ICommonPatientEditView;
import com.torrivio.jiyifuyuan.R;
import com.zxing.utils.ZXingUtils;

/**
 * 常用患者保存
 */
public class CommonPatientEditActivity extends BaseFragmentActivity<ICommonPatientEditView, CommonPatientEditPresenter> implements ICommonPatientEditView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_patient_name)
    EditText mPatientName;
    @BindView(R.id.et_patient_id_card)
    EditText mPatientIdCard;
    @BindView(R.id.et_patient_medical_card)
    EditText mPatientMedicalCard;
    @BindView(R.id.et_patient_phone)
    EditText mPatientPhone;
    @BindView(R.id.ll_edit_patient)
    LinearLayout mEditPatientLl;
    @BindView(R.id.btn_add_patient)
    Button mAddPatient;
    @BindView(R.id.ll_online_card)
    LinearLayout mOnLineCardLl;
    @BindView(R.id.tv_tip)
    TextView mTip;
    @BindView(R.id.lv_barcode)
    RelativeLayout mLayoutBarcode;
    @BindView(R.id.iv_bar_code)
    ImageView mBarCode;
    @BindView(R.id.tv_verify_code)
    TextView tvVerifyCode;
    @BindView(R.id.et_verify_code)
    EditText mVerifyCode;
    private String realName;
    private String idCard;
    private String patientCard;
    private String phone;
    private boolean isDefault;
    private int whereFrom;
    /**
     * Set only when the caller puts "patientId"; the add path in CommonPatientActivity does not,
     * so it is null in new mode.
     */
    private String patientId;
    private String bindChannel;
    private CommonPatientEditPresenter presenter;
    /**
     * Created on each confirmed code send and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    @BindView(R.id.rl_verify)
    View rlVerify;

    @Override
    protected CommonPatientEditPresenter createPresenter() {
        presenter = new CommonPatientEditPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_patient_edit);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            whereFrom = intent.getIntExtra("where_from", 0);
            patientId = intent.getStringExtra("patientId");
            realName = intent.getStringExtra("realName");
            idCard = intent.getStringExtra("idCard");
            patientCard = intent.getStringExtra("patientCard");
            phone = intent.getStringExtra("phone");
            isDefault = intent.getBooleanExtra("isDefault", false);
            bindChannel=intent.getStringExtra("bindChannel");
        }
        initView();
    }

    private void initView() {
        // Any other where_from value, including the default 0, leaves the layout as inflated.
        if (whereFrom == 10010201) {
            mTitle.setText(R.string.cp_new_patient);
            mEditPatientLl.setVisibility(View.GONE);
            mOnLineCardLl.setVisibility(View.VISIBLE);
            mAddPatient.setVisibility(View.VISIBLE);
        } else if (whereFrom == 10010202) {
            mTitle.setText(R.string.cp_edit_patient);
            mAddPatient.setVisibility(View.GONE);
            mOnLineCardLl.setVisibility(View.GONE);
            mEditPatientLl.setVisibility(View.VISIBLE);

            mPatientName.setText(realName);
            // Edit mode is read-only: all four inputs are filled from the extras and disabled.
            mPatientName.setEnabled(false);
            mPatientIdCard.setText(idCard);
            mPatientIdCard.setEnabled(false);
            mPatientMedicalCard.setText(patientCard);
            mPatientMedicalCard.setEnabled(false);
            mPatientPhone.setText(phone);
            mPatientPhone.setEnabled(false);
            rlVerify.setVisibility(View.GONE);
            mTip.setVisibility(View.GONE);
            mLayoutBarcode.setVisibility(View.VISIBLE);
            // Barcode of patientCard from the intent, drawn at 760 by 208.
            mBarCode.setImageBitmap(ZXingUtils.createBarcode(mBarCode.getContext(), patientCard, 760, 208, true));
        }
    }

    /**
     * Clicks whose view id matches none of the case labels below fall through the switch and do
     * nothing.
     */
    @OnClick({R.id.btn_add_patient_empty, 2131755211, 2131755215, R.id.btn_add_patient, 2131755231, 2131755228, 2131755229, 2131755223})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_online_card:
                //添加在线建档绑定
                Intent onlineIntent = new Intent(this, OnLinePatientCardActivity.class);
                onlineIntent.putExtra("bindChannel",bindChannel);
                startActivity(onlineIntent);
                break;
            case R.id.btn_add_patient:
                // The form values are read at click time and passed with the typed verification
                // code.
                presenter.addPatient(getPatientName(), getIdCard(), getPhoneNum(), getPatientCard(),getVerifyCode());
                break;
            case R.id.btn_del_patient:
                showDeleteConfirmDialog();
                break;
            case R.id.tv_verify_code:
                String phone = mPatientPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                } else if (!StringUtils.isMobileNum(phone)) {
                    showToast("您输入的手机号不正确");
                } else if (tvVerifyCode.getText().equals("发验证码") || tvVerifyCode.getText().equals("重新发送")) {
                    tvVerifyCode.setText("60秒后重发");
                    presenter.getVerifyCode();
                }
                break;
            case R.id.btn_save_patient:
                // Uses patientId from the intent together with the current field contents.
                presenter.savePatient(getPatientId(), getPatientName(), getIdCard(), getPhoneNum(), getPatientCard(),getVerifyCode());
                break;
            case R.id.tv_title_left:
                finish();
                break;

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, and the event is always passed on to super, so the touch
        // still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        boolean isOutside = false;
        if (view != null && (view instanceof EditText)) {
            int[] coords = {0, 0};
            view.getLocationInWindow(coords);
            int left = coords[0];
            int top = coords[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Strict comparisons, so a touch exactly on an edge counts as outside. Example: left
            // 40, top 300, 600 by 100 gives inside only for 40 < x < 640 and 300 < y < 400.
            isOutside = !(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom);
        }
        return isOutside;
    }

    private void hideKeyboard(IBinder binder) {
        // A focused view with no window gives a null token, and the keyboard is then left alone.
        if (binder != null) {
            ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showDeleteConfirmDialog() {
        DialogUtils.dialogBuilder(this, getString(R.string.cp_del_patient), getString(R.string.cp_del_patient_message), new DialogUtils.DialogCallBack() {

            @Override
            public void callBack() {
                // Delete runs only after the dialog's confirmation callback; success comes back as
                // command 3.
                presenter.delPatient(getPatientId());
            }
        });
    }

    public void startTimeCount() {
        // 60 s total with a tick every second; each tick shows the remaining whole seconds, e.g.
        // 59999 ms / 1000 = 59.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabled on every tick so the label ignores clicks until onFinish enables it
                // again.
                tvVerifyCode.setEnabled(false);
                tvVerifyCode.setText(getString(R.string.lr_verify_code_second,(millisUntilFinished / 1000)+""));

            }

            @Override
            public void onFinish() {
                tvVerifyCode.setEnabled(true);
                tvVerifyCode.setText(R.string.lr_verify_code_again);
            }
        };
        timer.start();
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
    public String getPatientName() {
        return mPatientName.getText().toString();
    }

    @Override
    public String getIdCard() {
        return mPatientIdCard.getText().toString();
    }

    @Override
    public String getPatientCard() {
        return mPatientMedicalCard.getText().toString();
    }

    @Override
    public String getPhoneNum() {
        return mPatientPhone.getText().toString();
    }

    @Override
    public void go2PatientList() {
        finish();
    }

    @Override
    public String getPatientId() {
        return patientId;
    }

    @Override
    public boolean getIsDefault() {
        return isDefault;
    }

    @Override
    public String getBindChannel() {
        return bindChannel;
    }

    @Override
    public String getVerifyCode() {
        return mVerifyCode.getText().toString();
    }

    @Override
    public void onSuccess(int command, Object data) {
        // Runs for every command before any message or navigation.
        closeLoading();
        //添加常用就诊人成功
        if (command == 1) {
            showToast(MyApplication.mInstance.getString(R.string.cp_add_patient_success));
            go2PatientList();
        } else if (command == 2) {
            showToast(MyApplication.mInstance.getString(R.string.cp_save_patient_success));
            go2PatientList();
        }else if (command == 3) {
            showToast("成功删除就诊人");
            go2PatientList();
        }else if (command == 4) {
            showToast("验证码已经发送！");
            // The countdown starts only once the presenter reports that the code was sent.
            startTimeCount();
        }
    }

    @Override
    public void onFail(int code, String msg) {
        closeLoading();
        showToast(msg);
        // Any failure while the label shows the pending text makes sending possible again.
        if (tvVerifyCode.getText().equals("60秒后重发")) {
            tvVerifyCode.setText("重新发送");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from updating views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
