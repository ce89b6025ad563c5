/*
 * Lets the user change their password. The user types the old password, the new password and the
 * new password again, and the submit button asks the presenter to reset it. On success the new
 * password is saved to shared preferences, the loading dialog closes, and a confirmation dialog
 * closes the activity when its button is pressed. On failure the error is shown as a short toast.
 * A checkbox switches the new-password field between hidden and visible text.
 */
package com.torrivio.chengyang.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import appnetframe.utils.DialogUtils;
import appnetframe.utils.SharedPreferencesUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.presenter.Impl.UpdatePasswordPresenter;
import com.torrivio.chengyang.view.IUpdatePasswordView;
import com.torrivio.jiyifuyuan.R;

/**
 * desc :修改密码
 */

public class UpdatePasswordActivity extends BaseFragmentActivity<IUpdatePasswordView, UpdatePasswordPresenter> implements IUpdatePasswordView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_old_password)
    EditText mOldPassword;
    @BindView(R.id.et_password)
    EditText mNewPassword;
    @BindView(R.id.et_password_again)
    EditText mNewPasswordAgain;
    @BindView(R.id.tv_error_msg)
    TextView mErrorMsg;
    @BindView(R.id.cb_password)
    CheckBox cbPassword;

    /**
     * Assigned only in createPresenter, while the submit click calls through it, so the base class
     * must have created the presenter before any click arrives.
     */
    private UpdatePasswordPresenter presenter;

    @Override
    protected UpdatePasswordPresenter createPresenter() {
        presenter = new UpdatePasswordPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        mTitle.setText(R.string.up_password_title);
        cbPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Only the first new-password field is switched. The repeat field and the
                // old-password field keep their existing input type.
                if (isChecked) {
                    // 显示密码
                    mNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    // 隐藏密码
                    mNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

    }

    @OnClick({R.id.tv_title_left,R.id.btn_register_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.btn_register_now:  //修改密码
                // The call passes no arguments. The typed text reaches the presenter only through
                // the getters below.
                presenter.doResetPassAction();
                break;
        }

    }

    @Override
    public void showErrorMsg(String msg) {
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
    public String getOldPassword() {
        // Each getter returns the raw field text without trimming, so an empty field yields an
        // empty string.
        return mOldPassword.getText().toString();
    }

    @Override
    public String getNewPassword() {
        return mNewPassword.getText().toString();
    }

    @Override
    public String getNewPassword2() {
        return mNewPasswordAgain.getText().toString();
    }

    @Override
    public void showDialog() {
        DialogUtils.showDialog(getString(R.string.up_title),getString(R.string.up_password_success), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The screen closes only after the user acknowledges the success message.
                finish();
            }
        },UpdatePasswordActivity.this);
    }

    @Override
    public void onSuccess(int what, Object message) {
        // The saved value is read from the new-password field when the success arrives, before the
        // dialog is shown, so it is whatever text the field holds at that moment.
        SharedPreferencesUtils.getInstance(MyApplication.mInstance).putString("user_pass", getNewPassword()).commit();    //修改成功后更新sp
        closeLoading();
        showDialog();
    }

    @Override
    public void onFail(int what, String error) {
        closeLoading();
        showErrorMsg(error);

    }
}
