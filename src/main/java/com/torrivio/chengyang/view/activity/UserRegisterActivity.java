/*
 * Drives a two-mode phone verification screen: with "where_from" 2 it runs sign-up, with 1 it runs
 * password reset, and the mode decides which presenter request each button fires. The activity is
 * the view half of a presenter pair. User actions call UserRegisterPresenter, and results come
 * back through onSuccess and onFail keyed by an integer code. An image code must be fetched and
 * typed in before an SMS code can be requested, and a sent SMS code starts a 60-second lockout on
 * the resend label. Focus handlers recolour each input's underline and toggle its floating label.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.ImgCodeBean;
import com.torrivio.chengyang.presenter.Impl.UserRegisterPresenter;
import com.torrivio.chengyang.view.IUserRegisterView;
import com.torrivio.jiyifuyuan.R;

public class UserRegisterActivity extends BaseFragmentActivity<IUserRegisterView, UserRegisterPresenter> implements IUserRegisterView {

    @BindView(R.id.tv_title_left2)
    TextView mTitleLeft;
    @BindView(R.id.tv_title2)
    TextView mTitle;
    @BindView(R.id.et_phone)
    EditText mPhone;
    @BindView(R.id.et_verify_code)
    EditText mVerifyCode;
    @BindView(R.id.tv_verify_code)
    TextView mVerifyCodeTv;
    @BindView(R.id.tv_register_service)
    TextView mRegisterService;
    @BindView(R.id.iv_register_service)
    ImageView mServiceIcon;
    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.et_password_again)
    EditText mPasswordAgain;
    @BindView(R.id.btn_next_step)
    Button mNextStep;
    @BindView(R.id.btn_forget_password)
    Button mForgetPassword;

    /**
     * Same instance that createPresenter returns; kept here so click handlers, onResume and
     * onSuccess can call the presenter directly.
     */
    private UserRegisterPresenter registerPresenter;
    /**
     * Screen mode read from the "where_from" extra: 2 is sign-up and 1 is password reset. When the
     * extra is absent it is 0, and then the mode branches in initViews, the SMS request and the
     * next-step handler all do nothing.
     */
    private int fromWhere;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_password_again)
    TextView tvPasswordAgain;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.view_line3)
    View viewLine3;
    @BindView(R.id.view_line5)
    View view_line5;
    @BindView(R.id.cb_password)
    CheckBox cbPassword;
    @BindView(R.id.tv_img_verify_code)
    ImageView tv_img_verify_code;
    @BindView(R.id.et_img_verify_code)
    TextView et_img_verify_code;
    @BindView(R.id.tv_img_verify)
    TextView tv_img_verify;

    /**
     * Latest image-code response. Its imgId is sent with the typed image code when an SMS code is
     * requested, and it stays null until the first code-5 success arrives.
     */
    private ImgCodeBean imgCodeBean;

    /**
     * Resend countdown created by startTimeCount; held so onDestroy can cancel it and its
     * callbacks do not touch the views of a finished activity.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected UserRegisterPresenter createPresenter() {
        registerPresenter = new UserRegisterPresenter();
        return registerPresenter;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        // Views must be bound before initViews touches them, so binding follows setContentView.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (null != intent){
            fromWhere = intent.getIntExtra("where_from",0);
        }
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
            // Asks for a fresh image code on every resume, including first start and return from
            // the terms screen, so imgCodeBean and the shown picture are replaced each time.
            registerPresenter.getImgVerifyCode();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void initViews() {

        // Sign-up mode shows the terms link and its icon. Reset mode hides them and swaps the
        // next-step button for the reset button. In any other mode the layout's default visibility
        // stands.
        if (fromWhere == 2){

            mTitle.setText(R.string.register);
            mRegisterService.setVisibility(View.VISIBLE);
            mServiceIcon.setVisibility(View.VISIBLE);

            String registerServiceText = getString(R.string.lr_register_service);
            // Asks getHighLightText to colour the terms text with bar_color from index 7 to its
            // end. For a 12-character string, characters 7 through 11 are highlighted and the
            // first seven keep the default colour.
            mRegisterService.setText(StringUtils.getHighLightText(registerServiceText,
                    getResources().getColor(R.color.bar_color),7,registerServiceText.length()));
        }else if (fromWhere == 1){

            mTitle.setText(R.string.forget_password);
            mRegisterService.setVisibility(View.GONE);
            mServiceIcon.setVisibility(View.GONE);
            mNextStep.setVisibility(View.GONE);
            mForgetPassword.setVisibility(View.VISIBLE);
        }
        // The checkbox switches only mPassword between visible and masked text; mPasswordAgain
        // keeps its own input type.
        cbPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    @OnClick({R.id.btn_next_step, R.id.btn_forget_password, R.id.tv_title_left2, R.id.tv_register_service,R.id.tv_verify_code,R.id.tv_img_verify_code})
    public void onClick(View view){
        // One handler serves all six clickable views and dispatches by id.
        switch (view.getId()){

            case R.id.tv_title_left2:
                this.finish();

                break;

            case R.id.tv_register_service:
                startActivity(new Intent(UserRegisterActivity.this,UserRegisterProtocolActivity.class));
                break;

            case R.id.btn_forget_password:
               // Reset mode's submit action; a code-3 success in onSuccess shows the success toast
               // and opens login.
               registerPresenter.doResetPassAction();
                break;

            case R.id.tv_verify_code:
                // Checks run in order and stop at the first failure: empty phone, phone rejected
                // by isMobileNum, blank image code, then no image-code response yet. In that last
                // case a new image code is fetched instead of sending anything.
                String phoneNumber = mPhone.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)){
                    showToast("请输入手机号");
                }else if (!StringUtils.isMobileNum(phoneNumber)){
                    showToast("您输入的手机号不正确");
                }else if (StringUtils.isBlank(et_img_verify_code.getText())){
                    showToast("请输入的图形验证码");
                }else if (imgCodeBean == null){
                    registerPresenter.getImgVerifyCode();
                }else if ((mVerifyCodeTv.getText().equals("发验证码") || mVerifyCodeTv.getText().equals("重新发送"))){
                    if (fromWhere == 2){
                        registerPresenter.getVerifyCode(imgCodeBean.imgId,et_img_verify_code.getText().toString());
                    }else if (fromWhere == 1){
                        registerPresenter.getVerifyCodeFromForget(imgCodeBean.imgId,et_img_verify_code.getText().toString());
                    }
                }

                break;
            case R.id.tv_img_verify_code: //获取图形验证码

               registerPresenter.getImgVerifyCode();
                break;
            case R.id.btn_next_step: //下一步
                // Both modes make the same checkVerifyCode call; a code-4 success then opens the
                // password step through go2UserRegisterPsw.
                if (fromWhere == 1){
                    registerPresenter.checkVerifyCode();
                }else if (fromWhere == 2){
                    registerPresenter.checkVerifyCode();
                }


                break;
        }
    }

    @OnFocusChange({R.id.et_phone, R.id.et_verify_code, R.id.et_password, R.id.et_password_again,R.id.et_img_verify_code})
    public void onFocus(View view, boolean focus) {
        // Each input has an underline view and a floating label. Gaining focus paints the
        // underline in the highlight colour and shows the label. Losing focus restores light grey
        // and hides the label only if the field is still empty, so a filled field keeps its label.
        switch (view.getId()) {
            case R.id.et_phone:
                if (focus) {
                    viewLine.setBackgroundColor(Color.rgb(0x31, 0xc7, 0xda));
                    tvPhone.setVisibility(View.VISIBLE);
                } else {
                    viewLine.setBackgroundColor(Color.rgb(0xe5, 0xe5, 0xe5));
                    // Uses the app's own StringUtils here, not the appnetframe one imported for
                    // the click checks.
                    if (com.torrivio.chengyang.Utils.StringUtils.isEmpty(mPhone.getText().toString()))
                        tvPhone.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.et_verify_code:
                if (focus) {
                    viewLine1.setBackgroundColor(Color.rgb(0x31, 0xc7, 0xda));
                    tvVerify.setVisibility(View.VISIBLE);
                } else {
                    viewLine1.setBackgroundColor(Color.rgb(0xe5, 0xe5, 0xe5));
                    if (com.torrivio.chengyang.Utils.StringUtils.isEmpty(mVerifyCode.getText().toString()))
                        tvVerify.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.et_password:
                if (focus) {
                    viewLine2.setBackgroundColor(Color.rgb(0x31, 0xc7, 0xda));
                    tvPassword.setVisibility(View.VISIBLE);
                } else {
                    viewLine2.setBackgroundColor(Color.rgb(0xe5, 0xe5, 0xe5));
                    if (com.torrivio.chengyang.Utils.StringUtils.isEmpty(mPassword.getText().toString()))
                        tvPassword.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.et_password_again:
                if (focus) {
                    viewLine3.setBackgroundColor(Color.rgb(0x31, 0xc7, 0xda));
                    tvPasswordAgain.setVisibility(View.VISIBLE);
                } else {
                    viewLine3.setBackgroundColor(Color.rgb(0xe5, 0xe5, 0xe5));
                    if (com.torrivio.chengyang.Utils.StringUtils.isEmpty(mPasswordAgain.getText().toString()))
                        tvPasswordAgain.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.et_img_verify_code:
                if (focus) {
                    view_line5.setBackgroundColor(Color.rgb(0x31, 0xc7, 0xda));
                    tv_img_verify.setVisibility(View.VISIBLE);
                } else {
                    view_line5.setBackgroundColor(Color.rgb(0xe5, 0xe5, 0xe5));
                    if (com.torrivio.chengyang.Utils.StringUtils.isEmpty(et_img_verify_code.getText().toString()))
                        tv_img_verify.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * Hands the phone, SMS code and mode to UserRegisterPswActivity. Both password extras carry
     * mPassword's text; mPasswordAgain is not read here.
     */
    @Override
    public void go2UserRegisterPsw() {
        String phoneNumber = mPhone.getText().toString();
        String verifyCode = mVerifyCode.getText().toString();
        String password = mPassword.getText().toString();
        Intent intent = new Intent(UserRegisterActivity.this, UserRegisterPswActivity.class);
        intent.putExtra("phoneNumber",phoneNumber);
        intent.putExtra("verifyCode",verifyCode);
        intent.putExtra("password",password);
        intent.putExtra("passwordAgain",password);
        intent.putExtra("where_from",fromWhere);
        startActivity(intent);
    }

    @Override
    public void startTimeCount() {
       // Runs 60 seconds with a tick each second and keeps the label disabled throughout. onTick
       // shows whole seconds left, so 42,700 ms left gives 42. At the end the label is re-enabled
       // with the resend text. Each call creates and starts a new timer and replaces the field.
       countDownTimer = new CountDownTimer(60*1000,1000){
           @Override
           public void onTick(long millisUntilFinished) {
               mVerifyCodeTv.setEnabled(false);
               mVerifyCodeTv.setText(getString(R.string.lr_verify_code_second, millisUntilFinished / 1000 + ""));
           }

           @Override
           public void onFinish() {
               mVerifyCodeTv.setEnabled(true);
               mVerifyCodeTv.setText(R.string.lr_verify_code_again);
           }
       }.start();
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
    public void showToast(String tips) {
        ToastUtils.showShort(tips);
    }

    /**
     * The presenter reads current input through these getters; each returns the field's live text,
     * which is empty when the field is blank.
     */
    @Override
    public String getPhoneNumber() {
        return mPhone.getText().toString();
    }

    @Override
    public String getVerifyCode() {
        return mVerifyCode.getText().toString();
    }

    @Override
    public String getPassword() {
        return mPassword.getText().toString();
    }

    @Override
    public String getPasswordAgain() {
        return mPasswordAgain.getText().toString();
    }

    /**
     * Opens login with the typed phone number passed as the "phoneNumber" extra; this activity is
     * not finished here.
     */
    private void goToLogin(){
        Intent intent = new Intent(UserRegisterActivity.this,UserLoginActivity.class);
        intent.putExtra("phoneNumber",getPhoneNumber());
        startActivity(intent);
    }

    @Override
    public void onSuccess(int iden, Object data) {
        // Codes 1 and 2 mean an SMS was sent in either mode. They set a placeholder label until
        // the first timer tick, start the countdown and fetch a new image code, so the next
        // request must use the newly shown picture.
        if (iden ==1  || iden ==2){//获取验证码--/忘记密码获取验证码
            mVerifyCodeTv.setText("60秒后重发");
            showToast(MyApplication.mInstance.getResources().getString(R.string.lr_verify_code_send));
            startTimeCount();
            registerPresenter.getImgVerifyCode();
        }else if (iden ==3){ //修改密码成功
            showToast(MyApplication.mInstance.getString(R.string.fp_password_success));
            goToLogin();
        }else if (iden ==4){ //校验验证码是否正确
           go2UserRegisterPsw();
        }else if (iden ==5){ //获取图形验证码
            // Code 5 stores the response, Base64-decodes imgContent into image bytes and shows the
            // bitmap on the image view; tapping that view requests another one.
            imgCodeBean = (ImgCodeBean) data;
            byte[] bytes = Base64.decode(imgCodeBean.imgContent, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.length);
            tv_img_verify_code.setImageBitmap(bitmap);
        }

    }

    /**
     * Every failure, whatever its code, is shown as a toast with the message appended to a fixed
     * prefix; no state is reset.
     */
    @Override
    public void onFail(int iden, String msg) {
        showToast("出现错误："+msg);
    }
}
