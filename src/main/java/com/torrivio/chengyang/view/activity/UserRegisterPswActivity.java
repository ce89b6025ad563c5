/*
 * Second step of registration or password reset: the previous screen passes the phone number, code
 * and both passwords through the intent, and this screen collects the real name and ID card
 * number. The "where_from" extra picks the mode, and the mode sets the title, button text and the
 * presenter action that the button triggers. The presenter reads all inputs through the getter
 * methods. It reports back through onSuccess or onFail, and both close the loading dialog first.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.presenter.Impl.UserRegisterPswPresenter;
import com.torrivio.chengyang.view.IUserRegisterPswView;
import com.torrivio.jiyifuyuan.R;

public class UserRegisterPswActivity extends BaseFragmentActivity<IUserRegisterPswView,UserRegisterPswPresenter>
        implements IUserRegisterPswView {
    private String phoneNumber;
    private String verifyCode;
    private String password;
    private String passwordAgain;
    /**
     * 2 means registration and 1 means password reset; any other value, including the default 0,
     * leaves the layout's texts and makes the button do nothing.
     */
    private int whereFrom;

    @BindView(R.id.tv_title_left2)
    TextView mTitleLeft;
    @BindView(R.id.tv_title2)
    TextView mTitle;
    @BindView(R.id.et_real_name)
    EditText mRealName;
    @BindView(R.id.et_id_card)
    EditText mIdCard;
    @BindView(R.id.tv_error_msg)
    TextView mErrorMsg;
    @BindView(R.id.btn_register_now)
    Button mRegister;

    /**
     * Kept from createPresenter so the click handler can call it.
     */
    private UserRegisterPswPresenter presenter;

    @Override
    protected UserRegisterPswPresenter createPresenter() {
        presenter = new UserRegisterPswPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register_psw);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Without an intent the strings stay null and whereFrom stays 0.
        if (intent != null) {
            whereFrom = intent.getIntExtra("where_from", 0);
            phoneNumber = intent.getStringExtra("phoneNumber");
            verifyCode = intent.getStringExtra("verifyCode");
            password = intent.getStringExtra("password");
            passwordAgain = intent.getStringExtra("passwordAgain");
        }
        initTitleAndButtons();
    }

    /**
     * 初始化标题及按钮
     */
    private void initTitleAndButtons() {
        if (whereFrom == 2) {
            mTitle.setText(R.string.register);
            mRegister.setText(R.string.lr_register_now);
        } else if (whereFrom == 1) {
            mTitle.setText(R.string.forget_password);
            mRegister.setText(R.string.fp_finish);
        }
    }

    /**
     * ButterKnife wires this handler for the back text and the register button; one switch on the
     * view id serves both.
     */
    @OnClick({R.id.tv_title_left2, R.id.btn_register_now})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left2:
                finish();
                break;
            case R.id.btn_register_now:
                // The same mode check as in initTitleAndButtons, so the button's action matches
                // its label.
                if (whereFrom == 2) {
                    presenter.doRegister();
                } else if (whereFrom == 1) {
                    presenter.doResetPassAction();
                }
                break;
            default:
                break;

        }
    }

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_line1)
    View viewLine1;

    /**
     * Highlights the underline and shows the small label of the focused field. The line turns blue
     * (49, 199, 218) on focus and light grey (229, 229, 229) with the label hidden when focus
     * leaves.
     */
    @OnFocusChange({R.id.et_real_name, R.id.et_id_card})
    public void onFocus(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_real_name:// 真实姓名
                if (hasFocus) {
                    viewLine.setBackgroundColor(Color.rgb(49, 199, 218));
                    tvName.setVisibility(View.VISIBLE);
                } else {
                    viewLine.setBackgroundColor(Color.rgb(229, 229, 229));
                    tvName.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.et_id_card://身份证号
                if (hasFocus) {
                    viewLine1.setBackgroundColor(Color.rgb(49, 199, 218));
                    tvIdCard.setVisibility(View.VISIBLE);
                } else {
                    viewLine1.setBackgroundColor(Color.rgb(229, 229, 229));
                    tvIdCard.setVisibility(View.INVISIBLE);
                }
                break;
        }

    }

    @Override
    public void showErrorMsg(String msg) {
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
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getVerifyCode() {
        return verifyCode;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getPasswordAgain() {
        return passwordAgain;
    }

    @Override
    public String getRealName() {
        // Read live from the field when the presenter asks, so it may be an empty string.
        return mRealName.getText().toString();
    }

    @Override
    public String getIdCard() {
        return mIdCard.getText().toString();
    }

    @Override
    public void registerSuccess() {
        // Opens the login screen with the phone number prefilled; this screen itself is not
        // finished here.
        Intent intent = new Intent(UserRegisterPswActivity.this, UserLoginActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        startActivity(intent);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSuccess(int type, Object result) {
        closeLoading();
        // Type 1 is treated as a completed registration; any other type shows the password-reset
        // success text. Both then open login.
        if (type == 1) {
            showToast("注册已成功");
            registerSuccess();
        } else {
            showToast(MyApplication.mInstance.getString(R.string.fp_password_success));
            registerSuccess();
        }
    }

    @Override
    public void onFail(int type, String errorMsg) {
        // On failure the user stays on this screen and sees the presenter's message.
        closeLoading();
        showToast(errorMsg);
    }

}
