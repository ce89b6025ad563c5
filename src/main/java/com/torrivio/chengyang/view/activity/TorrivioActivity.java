/*
 * Launch screen that fades in the main layout, asks for the phone-state permission and then
 * decides where the user goes. PermissionManager reports the permission result to the handlers
 * marked with request code 4. On grant, the handler starts the version check and, if a phone
 * number and password were saved, a login through the presenter. The request callbacks onSuccess
 * and onFail set the two status flags and route either to the main pager or to the login/guide
 * path. Both navigation methods end with finish(). A successful login also starts a chat-server
 * login, and navigation does not wait for it.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import appframe.utils.LogUtils;

import appnetframe.utils.DialogUtils;
import appnetframe.utils.SharedPreferencesUtils;
import appnetframe.utils.permission.PermissionDenied;
import appnetframe.utils.permission.PermissionGranted;
import appnetframe.utils.permission.PermissionManager;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.LoginBean;
import com.torrivio.chengyang.bean.RspUpGrade;
import com.torrivio.chengyang.hxChat.chatui.DemoHelper;
import com.torrivio.chengyang.hxChat.chatui.db.DemoDBManager;
import com.torrivio.chengyang.hxChat.easeui.utils.EaseCommonUtils;
import com.torrivio.chengyang.presenter.Impl.TorrivioPresenter;
import com.torrivio.chengyang.view.ITorrivioView;
import com.torrivio.jiyifuyuan.R;

public class TorrivioActivity extends BaseFragmentActivity<ITorrivioView, TorrivioPresenter>
        implements ITorrivioView {

    private boolean animationEnded = false;
    /**
     * Read once in onCreate from "user_guider"; go2ErrorLogin uses it to choose between the login
     * screen and the guide screen.
     */
    private boolean userGuided;
    /**
     * onSuccess and onFail both set this to true, so it marks that an answer arrived;
     * requestSuccess then tells which kind it was.
     */
    private boolean isSuccess = false;
    private boolean requestSuccess = false;
    /**
     * Kept from createPresenter so the permission handler can call getNewVersion and doLogin
     * directly.
     */
    private TorrivioPresenter presenter;

    @Override
    protected TorrivioPresenter createPresenter() {
        presenter = new TorrivioPresenter();
        return presenter;
    }

    @Override
    public void sendRequest4Data() {
        //在phoneStatePermissionGranted处理了
    }

    @Override
    protected void onCreate(Bundle arg0) {
        isTranslate = true;
        super.onCreate(arg0);
        View view = View.inflate(this, R.layout.activity_main, null);
        setContentView(view);

        // Clears the "is_pop" flag every time this screen is created.
        SharedPreferencesUtils.getInstance(MyApplication.mInstance).putBoolean("is_pop",
                false);

        userGuided = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getBoolean(
                "user_guider", false);

        // Fades the whole layout from half to full opacity over 1000 ms; the listener only records
        // that the fade finished.
        AlphaAnimation aa = new AlphaAnimation(0.5f, 1.0f);
        aa.setDuration(1000);
        view.startAnimation(aa);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                animationEnded = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        getResources();
        getPackageName();
        // Starts the permission flow; the outcome comes back through onRequestPermissionsResult
        // and reaches phoneStatePermissionGranted or phoneStatePermissionDenied.
        PermissionManager.requestPhoneStatePermission(this);
    }

    @Override
    public void go2ErrorLogin() {
        if (userGuided) {
            // 如果已经看过引导页 则直接跳到登录页
            Intent intent = new Intent(TorrivioActivity.this, UserLoginActivity.class);
            startActivity(intent);
        } else {
            // 如果没有设置引导页，则先进入引导页
            Intent intent = new Intent(TorrivioActivity.this, SplashActivity.class);
            startActivity(intent);
            SharedPreferencesUtils.getInstance(MyApplication.mInstance).putBoolean("isPushMessage", true).commit();
        }
        finish();
    }

    @Override
    public void go2SuccessLogin() {
        startActivity(new Intent(TorrivioActivity.this, MainPagerActivity.class));
        finish();
    }

    @Override
    public void setUpGrade(RspUpGrade upGrade) {
        // "upgrade" copies ifForce, and "new_version" is true only when ifup is non-empty and not
        // "f". For example, ifup "t" gives true, while "f", "" or null give false. Both keys are
        // written in one commit.
        SharedPreferencesUtils.getInstance(MyApplication.mInstance).putBoolean("upgrade", upGrade.ifForce)
                .putBoolean("new_version", !TextUtils.isEmpty(upGrade.ifup)
                        && !upGrade.ifup.equals("f")).commit();
    }

    @Override
    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public void setRequestSuccess(boolean isSuccess) {
        this.requestSuccess = isSuccess;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        // Hands every result to PermissionManager so the annotated handlers below can receive
        // them.
        PermissionManager.onRequestPermissionsResult(this,
                requestCode, permissions, grantResults);
    }

    @PermissionGranted(requestCode = 4)
    public void phoneStatePermissionGranted() {
        // Re-checks the permission, so the login flow starts only when it is really held.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // Calls the base implementation directly, because this class's own override does
            // nothing.
            super.sendRequest4Data();
            presenter.getNewVersion();
            String userPhone = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
            String userPass = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_pass", "");
            Log.d("onError", "login: onSuccess: onSuccess-------------" + userPhone);
            // With either credential missing there is nothing to log in with, so the server call
            // is skipped.
            if (userPhone.length() == 0 || userPass.length() == 0) {
                go2ErrorLogin();
            } else {
                presenter.doLogin(userPhone, userPass);

            }
        }
    }

    @PermissionDenied(requestCode = 4)
    public void phoneStatePermissionDenied() {
        // Shows the explanation dialog; when the user confirms it, the flow falls back to
        // go2ErrorLogin.
        DialogUtils.dialogBuilder(this, getResources().getString(R.string.permission_title), getString(R.string.read_phone_state_error)
                , new DialogUtils.DialogCallBack() {
                    @Override
                    public void callBack() {
                        go2ErrorLogin();
                    }
                });
    }

    @Override
    public void onSuccess(int requestId, Object result) {
        setIsSuccess(true);
        setRequestSuccess(true);
        // The result is cast to LoginBean; its name seeds the chat account.
        LoginBean userBean = (LoginBean) result;
        String userName = userBean.getName();
        // loginHX only starts an asynchronous login and returns, so go2SuccessLogin runs without
        // waiting for the chat result.
        loginHX(userName);

        go2SuccessLogin();
    }

    public void loginHX(String userName) {
        if (!EaseCommonUtils.isNetWorkConnected(TorrivioActivity.this)) {
            Toast.makeText(TorrivioActivity.this, R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
            return;
        }
        // The chat account uses the same derived string for name and password; a name "abc" gives
        // "abc_p" for both.
        final String currentUsername = userName + "_p";
        final String currentPassword = userName + "_p";

        if (TextUtils.isEmpty(currentUsername)) {
            Toast.makeText(TorrivioActivity.this, R.string.User_name_cannot_be_empty, Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Closes the local chat database and sets the current user name before the login call,
            // in that order.
            DemoDBManager.getInstance().closeDB();
            // reset current user name before login
            DemoHelper.getInstance().setCurrentUserName(currentUsername);
            final long start = System.currentTimeMillis();
            // call login method
            LogUtils.d("EMClient.getInstance().Username:---" + currentUsername);
            EMClient.getInstance().login(currentUsername, currentPassword, new EMCallBack() {

                @Override
                public void onSuccess() {
                    Log.d("onSuccess", "login: onSuccess: onSuccess--------------torrivio");

                    // ** manually load all local groups and conversation
                    EMClient.getInstance().groupManager().loadAllGroups();
                    // Loads groups and conversations by hand after login, before the push nickname
                    // and profile are updated.
                    EMClient.getInstance().chatManager().loadAllConversations();

                    // update current user's display name for push
                    boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname(
                            MyApplication.currentUserNick.trim());
                    if (!updatenick) {
                        Log.e("LoginActivity", "update current user nick fail");
                    }

                    //异步获取当前用户的昵称和头像
                    DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
                }

                @Override
                public void onProgress(int progress, String status) {
                }

                @Override
                public void onError(int code, final String message) {
                    // Errors are only logged; by this time the screen has already moved to the
                    // main pager.
                    Log.d("onError", "login: onError: " + message + "--------------11");
                }
            });
        }
    }

    @Override
    public void onFail(int requestId, String msg) {
        // isSuccess marks that an answer arrived, requestSuccess false marks the failure, and the
        // user is sent to login or the guide.
        setIsSuccess(true);
        setRequestSuccess(false);
        go2ErrorLogin();
    }
}
