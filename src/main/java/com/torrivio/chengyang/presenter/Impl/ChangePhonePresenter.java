/*
 * Handles changing the account phone number in steps: send a verification code, optionally resend
 * it, check the code the user typed, and then submit the new number together with that code. Two
 * network styles are mixed. Code sending and the final update use MyCallBack through
 * addSubscription. Code checking uses a ResponseListener on the model directly. A successful check
 * calls completeUpPhone itself, so the update runs only after verification passes. Results reach
 * the view through onSuccess and onFail, tagged with the public code constants.
 */
package com.torrivio.chengyang.presenter.Impl;

import android.text.TextUtils;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;
import appframe.utils.StringUtils;

import appnetframe.network.framework.core.MResponse;
import appnetframe.network.framework.core.ResponseListener;
import appnetframe.utils.NetworkUtil;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.IChangePhoneModel;
import com.torrivio.chengyang.model.Impl.ChangePhoneModel;
import com.torrivio.chengyang.presenter.IChangePhonePresenter;
import com.torrivio.chengyang.view.IChangePhoneView;
import com.torrivio.jiyifuyuan.R;

public class ChangePhonePresenter extends BasePresenter<IChangePhoneView> implements IChangePhonePresenter {
    private final IChangePhoneModel changePhoneModel;
    /**
     * These codes are the first argument of the view's onSuccess and onFail, and identify which
     * request finished.
     */
    public static final int SEND_VERIFYCODE = 1;
    public static final int SEND_VERIFYCODE_AGAIN = 2;
    public static final int UPDATE_LOGINNAME = 3;

    public ChangePhonePresenter() {
        changePhoneModel = new ChangePhoneModel();
    }

    @Override
    public void getVerificationCode() {//获取验证码
        if (!isViewAttached()) return;

        // The empty check runs before the format check, so a blank field gets its own message
        // instead of the invalid-number one.
        if (TextUtils.isEmpty(getView().getPhoneNumber())) {
            getView().showToast("手机号不能为空");
            return;
        }

        if (!StringUtils.isMobileNum(getView().getPhoneNumber())) {
            getView().showToast("手机号不存在");
            return;
        }

        getView().showLoading();
        // The number is read from the view again when the request is built. The second argument is
        // the same literal that getVerificationCodeAgain sends.
        addSubscription(changePhoneModel.getVerificationCode(getView().getPhoneNumber(), "3"),
                new MyCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        if (isViewAttached()) {
                            getView().onSuccess(SEND_VERIFYCODE, "");
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        LogUtils.d("send verify code  onFailure:" + errorCode + "   " + errorMessage);
                        if (isViewAttached()) {
                            getView().onFail(SEND_VERIFYCODE, errorMessage);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    /**
     * The request is identical to getVerificationCode but skips both phone checks. The view can
     * tell a resend apart only by code SEND_VERIFYCODE_AGAIN.
     */
    @Override
    public void getVerificationCodeAgain() {//重新获取验证码
        if (!isViewAttached()) return;
        getView().showLoading();
        addSubscription(changePhoneModel.getVerificationCode(getView().getPhoneNumber(), "3"),
                new MyCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        if (isViewAttached()) {
                            getView().onSuccess(SEND_VERIFYCODE_AGAIN, "");
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        LogUtils.d("send verify code  onFailure:" + errorCode + "   " + errorMessage);
                        if (isViewAttached()) {
                            getView().onFail(SEND_VERIFYCODE_AGAIN, errorMessage);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void checkVerificationCode(String RequertId) {
        if (!isViewAttached()) return;
        // Only this step checks connectivity before calling the network. With no connection it
        // shows a toast and returns before showing loading.
        if (!NetworkUtil.dataConnected()) {
            getView().showToast(MyApplication.mInstance.getResources().getString(R.string.no_internet));
            return;
        }
        getView().showLoading();
        // The phone number and the typed code come from the view. The request id is passed through
        // from the caller unchanged.
        changePhoneModel.checkVerificationCode(getView().getPhoneNumber(), getView().getCode(), RequertId,

                new ResponseListener() {
                    @Override
                    public void onResponse(Object o) {
                        handleVerifySuccess((MResponse) o);
                    }

                    @Override
                    public void onError(Object o) {
                        handleError((MResponse) o);
                    }

                    protected void handleError(MResponse result) {
                        // On error the loading indicator is hidden here, because this listener has
                        // no onFinish hook.
                        getView().hideLoading();
                        getView().showToast(result.errorMsg);
                    }

                    protected void handleVerifySuccess(MResponse result) {
                        // Success leaves the loading indicator on. completeUpPhone shows it again
                        // and hides it in its own onFinish, so the spinner stays up across both
                        // requests.
                        completeUpPhone();//校验验证码成功后直接修改手机号码
                    }

                });
    }


    @Override
    public void completeUpPhone() {
        if (!isViewAttached()) return;
        getView().showLoading();
        // The number and code are read from the view again at this point, so they are the view's
        // current values when the update is sent.
        addSubscription(changePhoneModel.completeUpPhone(getView().getPhoneNumber(),getView().getCode()),
                new MyCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        if (isViewAttached()) {
                            // updatePhone runs before the success callback, so the view's stored
                            // number is already the new one when it handles UPDATE_LOGINNAME.
                            getView().updatePhone();
                            getView().onSuccess(UPDATE_LOGINNAME, "");
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        LogUtils.d("update login name  onFailure:" + errorCode + "   " + errorMessage);
                        if (isViewAttached()) {
                            getView().onFail(UPDATE_LOGINNAME, errorMessage);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                });
    }
}
