/*
 * Runs two login paths through the presenter: password login, and SMS login, where an image
 * captcha must be answered before an SMS code is sent and then checked. The presenter reports back
 * through onSuccess and onFail with a request type. onSuccess picks the next step by that type: it
 * shows the captcha bitmap, starts the resend countdown, or, after either login succeeds, signs in
 * to the Hyphenate chat client and opens the main pages. The countdown owns the label of the
 * send-code button, and that label also decides whether a tap sends a request.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import appnetframe.utils.SharedPreferencesUtils;
import appnetframe.utils.ToastUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.ImgCodeBean;
import com.torrivio.chengyang.bean.LoginBean;
import com.torrivio.chengyang.bean.RspPatientDetailsInfo;
import com.torrivio.chengyang.hxChat.chatui.DemoHelper;
import com.torrivio.chengyang.presenter.Impl.UserLoginPresenter;
import com.torrivio.chengyang.view.IUserLoginView;
import com.torrivio.jiyifuyuan.R;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 登录：手机号+密码，或图形验证码+短信验证码；可进入注册(where_from 2)和忘记密码(where_from 1)
 */
public class UserLoginActivity extends BaseFragmentActivity<IUserLoginView, UserLoginPresenter>
        implements IUserLoginView, View.OnClickListener {

    /**
     * Request types the presenter reports to onSuccess; they must match the values it uses.
     * Password login uses the presenter's own REQUEST_LOGIN constant instead.
     */
    private static final int GET_VERIFY_CODE = 2;
    private static final int CHECK_VERIFY_CODE = 4;
    private static final int GET_IMG_VERIFY_CODE = 5;

    private UserLoginPresenter presenter;
    private EditText etPhone;
    private EditText etPassword;
    private EditText etImgVerifyCode;
    private EditText etVerifyCode;
    private ImageView ivImgVerifyCode;
    private TextView tvVerifyCode;
    private ImgCodeBean imgCodeBean;
    private CountDownTimer countDownTimer;

    @Override
    protected UserLoginPresenter createPresenter() {
        presenter = new UserLoginPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etPassword = (EditText) findViewById(R.id.et_password);
        etImgVerifyCode = (EditText) findViewById(R.id.et_img_verify_code);
        etVerifyCode = (EditText) findViewById(R.id.et_verify_code);
        ivImgVerifyCode = (ImageView) findViewById(R.id.iv_img_verify_code);
        tvVerifyCode = (TextView) findViewById(R.id.tv_verify_code);
        for (int id : new int[]{R.id.btn_login, R.id.btn_sms_login, R.id.tv_verify_code,
                R.id.iv_img_verify_code, R.id.tv_register, R.id.tv_forget_password}) {
            findViewById(id).setOnClickListener(this);
        }
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        if (phoneNumber != null) {
            etPhone.setText(phoneNumber);
        }
        // Loads the image captcha at once, since an SMS code request needs its id and the typed
        // answer.
        presenter.getImgVerifyCode();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                presenter.doLogin();
                break;
            case R.id.tv_verify_code:
                // Only the two idle labels send a request. While the countdown shows seconds, taps
                // are ignored, which stops repeated sends within 60 seconds.
                if (tvVerifyCode.getText().toString().equals("发验证码")
                        || tvVerifyCode.getText().toString().equals(getString(R.string.lr_verify_code_again))) {
                    // If no captcha has loaded yet, the id is sent as an empty string rather than
                    // failing here.
                    presenter.getVerifyCode(getUserPhone(), imgCodeBean == null ? "" : imgCodeBean.imgId,
                            etImgVerifyCode.getText().toString());
                }
                break;
            case R.id.iv_img_verify_code:
                // Tapping the picture fetches a fresh captcha; its reply replaces imgCodeBean, so
                // the next SMS request uses the new id.
                presenter.getImgVerifyCode();
                break;
            case R.id.btn_sms_login:
                // The phone is read again here, so a number edited after the code was sent is the
                // one checked.
                presenter.checkVerifyCode(getUserPhone(), etVerifyCode.getText().toString());
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, UserRegisterActivity.class).putExtra("where_from", 2));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, UserRegisterActivity.class).putExtra("where_from", 1));
                break;
        }
    }

    @Override
    public void onSuccess(int type, Object data) {
        if (type == UserLoginPresenter.REQUEST_LOGIN) {
            // Password login signs into chat with the name from the LoginBean, not with the typed
            // phone.
            loginHX(((LoginBean) data).getName());
            // The chat login runs asynchronously, so the main pages open without waiting for it.
            go2MainPageActivity();
        } else if (type == GET_VERIFY_CODE) {
            startTimeCount();
        } else if (type == CHECK_VERIFY_CODE) {
            // Only the SMS path saves the phone here; commit writes it synchronously before the
            // activity is left.
            SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                    .putString("user_phone", getUserPhone()).commit();
            loginHX(getUserPhone());
            go2MainPageActivity();
        } else if (type == GET_IMG_VERIFY_CODE) {
            imgCodeBean = (ImgCodeBean) data;
            // The captcha image arrives as Base64 text; decodeByteArray returns null for bytes
            // that are not an image, which leaves the view empty.
            byte[] bytes = Base64.decode(imgCodeBean.imgContent, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ivImgVerifyCode.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onFail(int type, String msg) {
        // Every failure, whatever its type, becomes a toast. The countdown is not started, so the
        // send button stays usable.
        showErrorMsg(msg);
    }

    private void startTimeCount() {
        tvVerifyCode.setText(getString(R.string.lr_verify_code_second, "60"));
        // Runs for 60 seconds, ticking about once a second. The shown value uses integer division,
        // so a tick with 59,400 ms left shows 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvVerifyCode.setText(getString(R.string.lr_verify_code_second, millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                // Restores the "again" label, which the click check accepts, so a new code can be
                // requested.
                tvVerifyCode.setText(R.string.lr_verify_code_again);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks that would otherwise keep updating the label of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 登录环信，账号与密码均为 手机号+"_p"
     */
    private void loginHX(String userName) {
        // For example, the user name "abc" becomes both account and password "abc_p".
        String current = userName + "_p";
        // Set before login starts, so the helper holds this user name even if the login later
        // fails.
        DemoHelper.getInstance().setCurrentUserName(current);
        EMClient.getInstance().login(current, current, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Loads the stored conversations into memory only after the chat login has
                // succeeded.
                EMClient.getInstance().chatManager().loadAllConversations();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                // Chat login failures are only logged; the user still reaches the main pages.
                Log.d("UserLoginActivity", "chat login: " + message);
            }
        });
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
    public String getUserPhone() {
        // Trimmed, so spaces typed around the number are not sent; the password below is sent as
        // typed.
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getUserPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void go2MainPageActivity() {
        startActivity(new Intent(this, MainPagerActivity.class));
        // Finishing removes the login screen, so pressing back on the main pages does not return
        // here.
        finish();
    }

    @Override
    public void saveToken(JSONObject object) {
        // optString yields an empty string when the response has no responseToken, and that empty
        // value then overwrites any saved token.
        MyApplication.sp_pref.edit().putString("responseToken", object.optString("responseToken")).commit();
    }

    @Override
    public void getCommonPatient() {
        // Passes straight through to the presenter's patient-list request.
        presenter.getCommonPatientList();
    }

    @Override
    public void newLogin() {
        // Sends the trimmed phone together with the untrimmed password.
        presenter.newlogin(getUserPhone(), getUserPassword());
    }

    @Override
    public void setTag(ArrayList<RspPatientDetailsInfo> patientList) {
    }
}
