/*
 * Backs the registration and forgot-password screens. Each action reads the phone, verification
 * code and password from the view and validates them in order. It toasts the first failure, and
 * otherwise shows loading and sends the request through registerModel. Replies reach the view
 * through onSuccess or onFail with literal request codes: 1 for the register SMS code, 2 for the
 * forgot-password SMS code, 4 for the code check, 3 for the password reset and 5 for the image
 * code. Every callback re-checks isViewAttached, and only onFinish closes loading. The image code
 * success passes an ImgCodeBean; the other successes pass an empty string.
 */
package com.torrivio.chengyang.presenter.Impl;

import android.text.TextUtils;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import appnetframe.utils.StringUtils;
import appnetframe.utils.UIUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.ImgCodeBean;
import com.torrivio.chengyang.model.IUserRegisterModel;
import com.torrivio.chengyang.model.Impl.UserRegisterModel;
import com.torrivio.chengyang.presenter.IUserRegisterPresenter;
import com.torrivio.chengyang.view.IUserRegisterView;
import com.torrivio.jiyifuyuan.R;

public class UserRegisterPresenter extends BasePresenter<IUserRegisterView> implements IUserRegisterPresenter  {

    /**
     * Created in the constructor and used by every request below.
     */
    private final IUserRegisterModel registerModel ;

    public UserRegisterPresenter() {
        registerModel = new UserRegisterModel();
    }



    @Override
    public void getVerifyCode(String imgCode,String imgToken) {
        if (isViewAttached()) {
            // getPhoneNumber() is read again for each check and for the request, so all of them
            // see the view's current text.
            if (TextUtils.isEmpty(getView().getPhoneNumber())) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.phone_empty));
            } else if (!StringUtils.isMobileNum(getView().getPhoneNumber())) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.is_no_phone));
            } else {
                getView().showLoading();
                // The image code and token come from the caller without checks; only the phone is
                // validated.
                addSubscription(registerModel.getVerifyCode(getView().getPhoneNumber(),imgCode,imgToken), new MyCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        if (isViewAttached()) {
                            // Code 1 marks the registration SMS code, which separates it from the
                            // forgot-password variant that reports 2.
                            getView().onSuccess(1,"");
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                        if (isViewAttached()) {
                            getView().onFail(1, msg);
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
    public void getVerifyCodeFromForget(String imgCode,String imgToken) {
        if (isViewAttached()) {
            if (TextUtils.isEmpty(getView().getPhoneNumber())) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.phone_empty));
            } else if (!StringUtils.isMobileNum(getView().getPhoneNumber())) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.is_no_phone));
            } else {
                getView().showLoading();
                addSubscription(registerModel.getVerifyCodeFromForget(getView().getPhoneNumber(),imgCode,imgToken), new MyCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        if (isViewAttached()) {
                            getView().onSuccess(2,"");
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                        if (isViewAttached()) {
                            getView().onFail(2, msg);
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
    public void checkVerifyCode() {
        if (isViewAttached()) {
            // Six checks run in order: phone empty, phone format, code empty, code format,
            // password empty, password format. For example, a valid phone and code with an empty
            // password toasts password_empty.
            if (TextUtils.isEmpty(getView().getPhoneNumber())) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.phone_empty));
            } else if (!StringUtils.isMobileNum(getView().getPhoneNumber())) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.is_no_phone));
            } else if (TextUtils.isEmpty(getView().getVerifyCode())) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.verify_code_empty));
            } else if (!StringUtils.isVerifyCode(getView().getVerifyCode())) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.verify_code_error));
            } else if (TextUtils.isEmpty(getView().getPassword())) {
                getView().showToast(UIUtils.getString(R.string.password_empty));
            } else if (!appframe.utils.StringUtils.isPwd(getView().getPassword())) {
                getView().showToast(UIUtils.getString(R.string.password_error));
            } else {
                getView().showLoading();
                // The password is validated but only the phone and code are sent; success reports
                // code 4.
                addSubscription(registerModel.checkVerifyCode(getView().getPhoneNumber(), getView().getVerifyCode()), new MyCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        if (isViewAttached()) {
                            getView().onSuccess(4,"");
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                        if (isViewAttached()) {
                            getView().onFail(4, msg);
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
    public void doResetPassAction() {
        if (isViewAttached()) {
            // Seven checks run in order. The code format uses appframe's StringUtils, while the
            // phone and password formats use the imported appnetframe one.
            if (TextUtils.isEmpty(getView().getPhoneNumber())) {
                getView().showToast(MyApplication.mInstance.getString(R.string.phone_empty));
            } else if (!StringUtils.isMobileNum(getView().getPhoneNumber())) {
                getView().showToast(MyApplication.mInstance.getString(R.string.is_no_phone));
            } else if (TextUtils.isEmpty(getView().getVerifyCode())) {
                getView().showToast(MyApplication.mInstance.getString(R.string.verify_code_empty));
            } else if (!appframe.utils.StringUtils.isVerifyCode(getView().getVerifyCode())) {
                getView().showToast(MyApplication.mInstance.getString(R.string.verify_code_error));
            } else if (TextUtils.isEmpty(getView().getPassword())) {
                getView().showToast(MyApplication.mInstance.getString(R.string.password_empty));
            } else if (getView().getPassword().toString().length() < 6) {
                getView().showToast(MyApplication.mInstance.getString(R.string.password_error));
            } else if (!StringUtils.isPwd(getView().getPassword())) {
                getView().showToast(MyApplication.mInstance.getString(R.string.password_error));
            } else {
                getView().showLoading();
                // The model takes phone, password and code in that order; success reports code 3.
                addSubscription(registerModel.doResetPassAction(getView().getPhoneNumber(),
                        getView().getPassword(), getView().getVerifyCode()), new MyCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        if (isViewAttached()) {
                            getView().onSuccess(3,"");
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                        if (isViewAttached()) {
                            getView().onFail(3, msg);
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
     * Fetches an image verification code and hands the ImgCodeBean to the view under code 5, with
     * loading shown until onFinish.
     */
    public void getImgVerifyCode() {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(registerModel.getImgVerifyCode(), new MyCallBack() {

                @Override
                public void onSuccess(Object result) {
                    onImgCodeReceived((ImgCodeBean) result);

                }

                // Runs inside the callback, so isViewAttached is checked at reply time rather than
                // at request time.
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
     * Declared after its use, yet still visible to the anonymous callback above because it is a
     * static constant.
     */
    private static final int GET_IMG_VERIFY_CODE = 5;
}
