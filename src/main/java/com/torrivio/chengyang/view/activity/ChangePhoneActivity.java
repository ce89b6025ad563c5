/*
 * Changes the user's phone number in two steps driven by ChangePhonePresenter. In the first step
 * the user types the new number and "next" asks the presenter for a verification code. Success
 * code 1 opens a full-screen popup for entering the code and starts a 60-second resend countdown.
 * Code 2, the resend case, restarts the countdown. Code 3, completion, shows a dialog that reopens
 * UserInfoDesActivity with the new number and closes this screen. The presenter reads input
 * through getPhoneNumber and getCode, and failures only produce a toast.
 */
package com.torrivio.chengyang.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import appnetframe.utils.AppManager;
import appnetframe.utils.CountDownTimerUtil;
import appnetframe.utils.DialogUtils;
import appnetframe.utils.SharedPreferencesUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.UserInfoBean;
import com.torrivio.chengyang.presenter.Impl.ChangePhonePresenter;
import com.torrivio.chengyang.view.IChangePhoneView;
import com.torrivio.jiyifuyuan.R;

public class ChangePhoneActivity extends BaseFragmentActivity<IChangePhoneView, ChangePhonePresenter> implements IChangePhoneView {
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_phone_number)
    TextView mEtPhoneNumber;
    @BindView(R.id.tv_phone_number)
    TextView mPhoneNumber;
    @BindView(R.id.tv_phone_number_title)
    TextView mPhoneTitle;
    /**
     * Created by showPopupWindow; the code field and resend button exist only inside this popup.
     */
    private PopupWindow popupWindow;

    private EditText codeEditText;
    private Button getCodeButton;
    private CountDownTimerUtil countDownTimer;

    private UserInfoBean userInfo;
    /**
     * Keeps the instance returned by createPresenter so the click handlers can call it directly.
     */
    private ChangePhonePresenter presenter;

    @Override
    protected ChangePhonePresenter createPresenter() {
        presenter = new ChangePhonePresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if(intent != null){
            // The profile screen and Settings pass userInfo; before Settings has loaded it, only "currentNumber" comes.
            userInfo = (UserInfoBean) intent.getSerializableExtra("userInfo");
            if (userInfo == null) {
                userInfo = new UserInfoBean();
                userInfo.setPhone(intent.getStringExtra("currentNumber"));
            }
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating the resend button after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
    private void initViews(){
        mTitle.setText(R.string.title_update_phone);
        mPhoneNumber.setText(getString(R.string.title_current_phone,userInfo.getPhone()));
        mPhoneTitle.setText(R.string.title_update_phone1);

        mEtPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        // Phone keypad input capped at 11 characters; the same field later supplies the new number
        // to the presenter and the dialog.
        mEtPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    @OnClick({R.id.tv_title_left,R.id.btn_next_step})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_next_step:
                 // Stops a countdown left over from an earlier attempt before a new code request
                 // begins.
                 if(countDownTimer != null){
                    countDownTimer.cancel();
                }
                presenter.getVerificationCode();
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @Override
    public void showPopupWindow() {
        // Inflates the activity's own layout again, giving the popup separate view instances that
        // initPopupViews relabels for code entry; the bound fields still point at the first-step
        // views.
        View view = View.inflate(this, R.layout.activity_change_phone, null);
        // Passing true makes the popup focusable, so its EditText can take keyboard input.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        initPopupViews(view);
        //设置PopupWindow的显示和隐藏的动画
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        //触摸PopupWindow的外部的时候，PopWindow会消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);//点击外部让popupWindow消失
        // A background drawable lets outside touches and the back key dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //软键盘弹出时调整布局
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showCompletedSuccess() {
        DialogUtils.showDialog(R.string.dialog_title_phone, R.string.dialog_msg_phone, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The old UserInfoDesActivity is finished before a new one starts with the updated
                // userInfo, so the profile screen shows the new number.
                AppManager.getAppManager().finishActivity(UserInfoDesActivity.class);
                // Reads the first-step field, which still holds the new number, because the popup
                // used separate views.
                userInfo.setPhone(mEtPhoneNumber.getText().toString());
                Intent intent = new Intent();
                intent.setClass(ChangePhoneActivity.this, UserInfoDesActivity.class);
                intent.putExtra("userInfo", userInfo);
                startActivity(intent);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                ChangePhoneActivity.this.finish();
            }
        },this);
    }

    @Override
    public void updatePhone() {
        // Saves the entered number under the "user_phone" key and commits the write.
        SharedPreferencesUtils.getInstance(MyApplication.mInstance).putString("user_phone",getPhoneNumber()).commit();
    }

    private void initPopupViews(View view) {
        TextView left = (TextView) view.findViewById(R.id.tv_title_left);
        TextView middle = (TextView) view.findViewById(R.id.tv_title);
        Button mNextBtn = (Button) view.findViewById(R.id.btn_next_step);
        // In the popup the next button becomes the finish action and is rewired below to
        // completeUpPhone instead of the activity's onClick.
        mNextBtn.setText("完成");
        middle.setText(R.string.title_update_phone);
        TextView phoneNumber = (TextView) view.findViewById(R.id.tv_phone_number);
        phoneNumber.setText(getString(R.string.title_new_phone,mEtPhoneNumber.getText().toString()));
        TextView mPhoneTitle = (TextView) view.findViewById(R.id.tv_phone_number_title);
        mPhoneTitle.setText(R.string.title_code);

        // getCode reads this field, so it can only be called once the popup has been built.
        codeEditText = (EditText) view.findViewById(R.id.et_phone_number);
        codeEditText.setHint(R.string.hint_code);
        codeEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        // The code accepts plain text and is capped at 6 characters.
        codeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        getCodeButton = (Button) view.findViewById(R.id.btn_get_code);
        getCodeButton.setVisibility(View.VISIBLE);
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A successful resend comes back as code 2, which restarts the countdown.
                presenter.getVerificationCodeAgain();
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the popup returns to the first step with the typed number still in
                // place.
                popupWindow.dismiss();
            }
        });
        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.completeUpPhone();
            }
        });
    }
    @Override
    public void showLoading() {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadingProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        // Empty or null messages are dropped, so a failure without text shows nothing.
        if(!TextUtils.isEmpty(msg)){
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public String getPhoneNumber() {
        return mEtPhoneNumber.getText().toString();
    }

    @Override
    public String getCode() {
        return codeEditText.getText().toString();
    }

    @Override
    public void startTimeCount() {
        // Counts down 60 seconds with one tick per second and keeps the resend button disabled
        // until onFinish. For example, 45,300 ms remaining shows 45, because integer division
        // drops the fraction. The new timer replaces the stored reference.
        countDownTimer = new CountDownTimerUtil(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeButton.setEnabled(false);
                getCodeButton.setText(getString(R.string.retry_code_second, millisUntilFinished / 1000 + ""));
            }

            @Override
            public void onFinish() {
                getCodeButton.setEnabled(true);
                getCodeButton.setText(R.string.retry_code);
            }
        }.start();
    }

    @Override
    public void onSuccess(int code, Object object) {
        hideLoading();
        // 1 means the first code was sent (open the popup, then the timer, because the timer uses
        // the popup's button), 2 means the code was resent, and 3 means the change is complete.
        if(code == 1){
            showPopupWindow();
            startTimeCount();
        }else if(code == 2){
            startTimeCount();
        }else if(code == 3){
            showCompletedSuccess();
        }
    }

    @Override
    public void onFail(int code, String error) {
        // Every failure only hides loading and shows the error text; the popup and timer stay as
        // they were.
        hideLoading();
        showToast(error);
    }
}
