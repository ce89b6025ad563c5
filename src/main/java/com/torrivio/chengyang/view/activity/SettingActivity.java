/*
 * Settings screen. It shows the locally stored login phone at once, asks the presenter for the
 * user's info, and shows the server phone once it arrives. It also opens the password, phone,
 * about, terms and suggestion screens. Logging out removes the saved login keys, starts the IM
 * logout in the background, opens the login screen and calls AppManager.finishOtherActivity. The
 * IM logout's callbacks arrive later and move back to the UI thread before touching preferences or
 * showing a toast.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import appnetframe.utils.AppManager;
import appnetframe.utils.SharedPreferencesUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.UserInfoBean;
import com.torrivio.chengyang.hxChat.chatui.DemoHelper;
import com.torrivio.chengyang.presenter.Impl.SettingPresenter;
import com.torrivio.chengyang.view.ISettingView;
import com.torrivio.jiyifuyuan.R;

public class SettingActivity extends BaseFragmentActivity<ISettingView, SettingPresenter> implements ISettingView {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.phone_number)
    TextView mPhoneNumber;
    @BindView(R.id.rl_change_password)
    RelativeLayout mChangePassword;
    @BindView(R.id.rl_about_us)
    RelativeLayout mAboutUs;
    @BindView(R.id.rl_service_terms)
    RelativeLayout mServiceTerms;
    @BindView(R.id.rl_update_phone)
    RelativeLayout mUpdatePhone;
    @BindView(R.id.tv_phone_number)
    TextView mLoginPhone;
    @BindView(R.id.btn_logout)
    Button mLogout;
    @BindView(R.id.rl_suggest)
    RelativeLayout mSuggest;
    private SettingPresenter presenter;
    /**
     * Filled only by a non-null result in onSuccess, and passed to ChangePhoneActivity as is.
     */
    private UserInfoBean userInfo;

    @Override
    protected SettingPresenter createPresenter() {
        presenter = new SettingPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        presenter.getUserInfo();
    }

    private void initView() {
        mTitle.setText(R.string.uc_setting);
        // Reads the phone saved at login, or an empty string when none is stored; mPhoneNumber,
        // not this label, gets the server value.
        String user_phone = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone","");
        mLoginPhone.setText(user_phone);
    }

    @OnClick({R.id.tv_title_left, R.id.rl_update_phone, R.id.rl_change_password, R.id.rl_about_us, R.id.rl_service_terms, R.id.rl_suggest,R.id.btn_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_update_phone:
                Intent intent = new Intent(this, ChangePhoneActivity.class);
                // Passes the server phone and user info, which stay empty until getUserInfo succeeds.
                intent.putExtra("currentNumber", mPhoneNumber.getText().toString());
                intent.putExtra("userInfo", userInfo);
                startActivity(intent);
                break;
            case R.id.rl_change_password:
                startActivity(new Intent(this, UpdatePasswordActivity.class));
                break;
            case R.id.rl_about_us:
                startActivity(new Intent(this, AboutTorrivioActivity.class));
                break;
            case R.id.rl_service_terms:
                startActivity(new Intent(this,HospitalServiceProtocolActivity.class));
                break;
            case R.id.rl_suggest:
                startActivity(new Intent(this,SuggesActivity.class));
                break;
            case R.id.btn_logout:
                // logout2 only starts the IM logout and returns. The login screen is opened and
                // finishOtherActivity is called before its callback runs.
                logout2();
                startActivity(new Intent(SettingActivity.this, UserLoginActivity.class));
                AppManager.getAppManager().finishOtherActivity(UserLoginActivity.class);
                break;
        }
    }

    private void logout2() {
        // The saved customid, phone and password keys are removed and committed before the IM
        // logout starts, so they are gone even if that logout fails.
        SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                .remove("user_customid")
                .remove("user_phone").remove("user_pass")
                .commit();

        // DemoHelper.logout is given false and a callback. Both handlers below post their work
        // through runOnUiThread, so they may be called off the UI thread.
        DemoHelper.getInstance().logout(false,new EMCallBack() {

            @Override
            public void onSuccess() {
                Log.d("onError","login: onError: logout--------------22");
                runOnUiThread(new Runnable() {
                    public void run() {

                        // Clears the store of appframe.utils.SharedPreferencesUtils, a class from
                        // another package than the one used elsewhere here. Then it sets
                        // user_guider to true through the appnetframe class.
                        appframe.utils.SharedPreferencesUtils.getInstance(SettingActivity.this).clear();
                        SharedPreferencesUtils.getInstance(MyApplication.mInstance).putBoolean("user_guider",true).commit();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {

                runOnUiThread(new Runnable() {
                    public void run() {
                        // On error only a toast is shown, and the preference keys removed earlier
                        // stay removed.
                        Toast.makeText(SettingActivity.this, "unbind devicetokens failed", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

    @Override
    public void onSuccess(int requestCode, Object t) {
        // A null result is ignored, so any earlier userInfo and the phone label stay as they were.
        UserInfoBean userInfoBean = (UserInfoBean) t;
        if(userInfoBean!= null){
            userInfo = userInfoBean;
            mPhoneNumber.setText(userInfoBean.getPhone());
        }
    }

    @Override
    public void onFail(int requestCode, String promptString) {

    }

}
