/*
 * Drives the login screen. Each action validates its input in a fixed order, shows a message and
 * stops at the first failed check, and otherwise sends a request through the shared loginModel.
 * Results reach the view through onSuccess or onFail with a request code: 1 for login, 2 for the
 * SMS code, 4 for the code check and 5 for the image code, so one view can tell the calls apart.
 * Most requests go through addSubscription with a MyCallBack. newlogin instead hands
 * netResponseListener to the model and reads a JSON response code. Every callback re-checks
 * isViewAttached, and a successful login caches the account in shared preferences.
 */
package com.torrivio.chengyang.presenter.Impl;

import android.text.TextUtils;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import appnetframe.utils.SharedPreferencesUtils;
import appnetframe.utils.StringUtils;

import com.torrivio.chengyang.Utils.JSONUtils;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.ImgCodeBean;
import com.torrivio.chengyang.bean.LoginBean;
import com.torrivio.chengyang.listener.NetResponseListener;
import com.torrivio.chengyang.model.IUserLoginModel;
import com.torrivio.chengyang.model.Impl.UserLoginModel;
import com.torrivio.chengyang.presenter.IUserLoginPresenter;
import com.torrivio.chengyang.view.IUserLoginView;
import com.torrivio.jiyifuyuan.R;

import org.json.JSONObject;

public class UserLoginPresenter extends BasePresenter<IUserLoginView> implements IUserLoginPresenter {

    /**
     * Created once in the constructor and shared by every request this presenter sends.
     */
    private final IUserLoginModel loginModel;

    /**
     * Request code passed to the view's onSuccess and onFail for the password login; it is public
     * so the view can compare against it.
     */
    public static final int REQUEST_LOGIN = 1;

    public UserLoginPresenter() {
        loginModel = new UserLoginModel();
    }

    @Override
    public void doLogin() {
        // Nothing happens when no view is attached; getView() is only used inside this check.
        if (isViewAttached()) {
            // The account is checked before the password, so when both are empty only the account
            // prompt appears and no request is sent.
            if (TextUtils.isEmpty(getView().getUserPhone())) {
                getView().showErrorMsg("请输入您的账号");
            } else if (TextUtils.isEmpty(getView().getUserPassword())) {
                getView().showErrorMsg("请输入您的密码");
            } else {
                getView().showLoading();
                // Phone and password are read from the view at submit time and passed to the
                // model; the anonymous callback below handles the reply.
                addSubscription(loginModel.doLogin(getView().getUserPhone(),
                        getView().getUserPassword()), new MyCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // The cast assumes the model's login call delivers a LoginBean.
                        LoginBean result = (LoginBean) data;
                        saveLoginInfo(result);
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        LogUtils.d("userLogin  onFailure:" + status + "   " + msg);
                        // Checked again because the reply arrives later and the view may have
                        // detached in the meantime.
                        if (isViewAttached()) {
                            getView().onFail(REQUEST_LOGIN, msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Loading is closed only here, so onSuccess and onFailure leave the
                        // indicator alone.
                        if (isViewAttached()) {
                            getView().closeLoading();
                        }
                    }

                    /**
                     * 缓存登录用户信息
                     * @param result bean
                     */
                    private void saveLoginInfo(LoginBean result) {
                        if (isViewAttached()){
                            // Writes the login id, result.getName() under user_phone, the password
                            // the view holds at this moment rather than at submit time, and
                            // state_key 3. It commits before the view is told of success.
                            SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                                    .putString("user_customid", result.getId())
                                    .putString("user_phone", result.getName())
                                    .putString("user_pass",getView().getUserPassword())
                                    .putInt("state_key", 3).commit();
                            getView().onSuccess(REQUEST_LOGIN,result);
                        }

                    }
                });
            }
        }
    }

    /**
     * Request code 2, reported to the view for the SMS verification code request.
     */
    private static final int GET_VERIFY_CODE = 2;

    @Override
    public void getVerifyCode(String phone,String imgCode,String imgToken) {
        if (isViewAttached()) {
            // An empty phone and a malformed phone each toast their own resource string and send
            // nothing; only a phone passing StringUtils.isMobileNum reaches the model.
            if (TextUtils.isEmpty(phone)) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.phone_empty));
            } else if (!StringUtils.isMobileNum(phone)) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.is_no_phone));
            } else {
                // imgCode and imgToken go to the model unchecked, together with the validated
                // phone.
                addSubscription(loginModel.getVerifyCode(phone,imgCode,imgToken), new MyCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        if (isViewAttached()) {
                            // Success toasts and reports code 2 with an empty string; the result
                            // object itself is not used.
                            getView().showToast("发送成功");
                            getView().onSuccess(GET_VERIFY_CODE,"");
                        }

                    }
                    @Override
                    public void onFailure(int status, String msg) {
                        LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                        if (isViewAttached()) {
                            getView().onFail(GET_VERIFY_CODE, msg);
                        }
                    }
                    @Override
                    public void onFinish() {
                        if (isViewAttached()) {
                            getView().closeLoading();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void getCommonPatientList() {
        if (isViewAttached()) {
            getView().showLoading();
            // Reads the cached id saved by a successful login, with an empty string as the default
            // when none is stored.
            SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                    .getString("user_customid", "");
        }
    }

    /**
     * Request code 4, reported to the view for the SMS code check.
     */
    private static final int CHECK_VERIFY_CODE = 4;

    @Override
    public void checkVerifyCode(String phone, String verifyCode) {
        if (isViewAttached()) {
            // Four checks run in order: phone empty, phone format, code empty, code format. For
            // example, a valid phone with an empty code toasts verify_code_empty and stops.
            if (TextUtils.isEmpty(phone)) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.phone_empty));
            } else if (!StringUtils.isMobileNum(phone)) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.is_no_phone));
            } else if (TextUtils.isEmpty(verifyCode)) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.verify_code_empty));
            } else if (!StringUtils.isVerifyCode(verifyCode)) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.verify_code_error));
            } else {
                // Only the phone and the code go to the model; success reports code 4 with an
                // empty payload.
                addSubscription(loginModel.checkVerifyCode(phone, verifyCode), new MyCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        if (isViewAttached()) {
                            getView().onSuccess(CHECK_VERIFY_CODE,"");
                        }
                    }
                    @Override
                    public void onFailure(int status, String msg) {
                        LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                        if (isViewAttached()) {
                            getView().onFail(CHECK_VERIFY_CODE, msg);
                        }
                    }
                    @Override
                    public void onFinish() {
                        if (isViewAttached()) {
                            getView().closeLoading();
                        }
                    }
                });
            }
        }
    }


    /**
     * Listener used by newlogin. Unlike the MyCallBack paths, it reads a JSON body and closes
     * loading itself in both outcomes.
     */
    NetResponseListener netResponseListener = new NetResponseListener() {
        @Override
        public void onSuccess(JSONObject object) {
            if(isViewAttached()){
                getView().closeLoading();
                // The third argument is the value used when responseCode is absent; "9999" then
                // takes the failure branch below.
                String code = JSONUtils.getString(object, "responseCode",
                        "9999");
                // Only the exact string success counts; the view stores the token from the whole
                // object before it navigates to the main page.
                if ("success".equals(code)) {// 验证成功
                    // 调用view的成功方法，保存token等
                    getView().saveToken(object);
                    getView().go2MainPageActivity();
                }else  {// 验证失败，提示
                    // The response code itself is shown as the error text.
                    getView().showErrorMsg(code);
                }

            }
        }

        @Override
        public void onFailed(String errMsg) {
            if(isViewAttached()){
                getView().closeLoading();
                getView().showErrorMsg(errMsg);
            }
        }
    };

    @Override
    public void newlogin(String phoneNumber, String psw) {
        // No input check here, unlike doLogin. The model receives the values as given and answers
        // through netResponseListener rather than through a subscription.
        if (isViewAttached()) {
            getView().showLoading();
            loginModel.newLogingin(phoneNumber,psw,netResponseListener);
        }
    }

    /**
     * Fetches an image verification code. The ImgCodeBean reaches the view under code 5, failures
     * report code 5 with the server message, and loading stays up until onFinish.
     */
    public void getImgVerifyCode() {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(loginModel.getImgVerifyCode(), new MyCallBack() {

                @Override
                public void onSuccess(Object result) {
                    // The cast assumes the model's image code call yields an ImgCodeBean.
                    onImgCodeReceived((ImgCodeBean) result);
                }

                private void onImgCodeReceived(ImgCodeBean result) {
                    if (isViewAttached()) {
                        getView().onSuccess(GET_IMG_VERIFY_CODE, result);
                    }
                }

                @Override
                public void onFailure(int status, String msg) {
                    LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                    if (isViewAttached()) {
                        getView().onFail(GET_IMG_VERIFY_CODE, msg);
                    }
                }

                @Override
                public void onFinish() {
                    if (isViewAttached()) {
                        getView().closeLoading();
                    }
                }
            });
        }
    }

    /**
     * Declared after its use; a static final constant is still in scope throughout the class,
     * including the anonymous callbacks.
     */
    private static final int GET_IMG_VERIFY_CODE = 5;
}
