/*
 * Sends the registration and password-reset requests for the password step. It validates the
 * view's fields first and shows the first failure through showErrorMsg rather than a toast.
 * doRegister checks the phone, password, real name and ID card, then sends all five fields,
 * including the verification code, which it does not check. doResetPassAction checks only the
 * password. Replies reach the view through onSuccess or onFail with code 1 for registration and 2
 * for the reset, each guarded by isViewAttached, and onFinish closes loading.
 */
package com.torrivio.chengyang.presenter.Impl;

import android.text.TextUtils;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;
import appframe.utils.StringUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.IUserRegisterPswModel;
import com.torrivio.chengyang.model.Impl.UserRegisterPswModel;
import com.torrivio.chengyang.presenter.IUserRegisterPswPresenter;
import com.torrivio.chengyang.view.IUserRegisterPswView;
import com.torrivio.jiyifuyuan.R;

public class UserRegisterPswPresenter extends BasePresenter<IUserRegisterPswView> implements IUserRegisterPswPresenter  {

    /**
     * Created in the constructor and shared by both actions.
     */
    private final IUserRegisterPswModel registerPswModel;

    public UserRegisterPswPresenter() {
        registerPswModel = new UserRegisterPswModel();
    }

    @Override
    public void doRegister() {
        if (isViewAttached()) {
        // Checks run in order: phone empty, phone format, password empty, password format, real
        // name empty, ID card empty. The ID card is only checked for emptiness; for example, a
        // valid phone and password with an empty name stops at patient_name_empty.
        if (TextUtils.isEmpty(getView().getPhoneNumber())) {
            getView().showErrorMsg(MyApplication.mInstance.getString(R.string.phone_empty));
        } else if (!StringUtils.isMobileNum(getView().getPhoneNumber())) {
            getView().showErrorMsg("手机号格式不正确");
        } else if (TextUtils.isEmpty(getView().getPassword())) {
            getView().showErrorMsg("请输入您的密码");
        } else if (!appframe.utils.StringUtils.isPwd(getView().getPassword())) {
            getView().showErrorMsg(MyApplication.mInstance.getString(R.string.password_error));
        } else if (TextUtils.isEmpty(getView().getRealName())) {
            getView().showErrorMsg(MyApplication.mInstance.getString(R.string.patient_name_empty));
        } else if (TextUtils.isEmpty(getView().getIdCard())) {
            getView().showErrorMsg(MyApplication.mInstance.getString(R.string.patient_id_card_empty));
        } else {
            getView().showLoading();
            // The model receives phone, password, verification code, real name and ID card in that
            // order.
            addSubscription(registerPswModel.sendRegisterRequestToServer(getView().getPhoneNumber(),
                    getView().getPassword(),getView().getVerifyCode(),getView().getRealName(),getView().getIdCard()), new MyCallBack() {
                @Override
                public void onSuccess(Object result) {
                    if (isViewAttached()) {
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
    public void doResetPassAction() {
        if (isViewAttached()) {
        // The phone and verification code are sent as the view returns them; only the password is
        // checked, first for emptiness and then with isPwd.
        if (TextUtils.isEmpty(getView().getPassword())) {
            getView().showErrorMsg(MyApplication.mInstance.getString(R.string.password_empty));
        } else if (!StringUtils.isPwd(getView().getPassword())) {
            getView().showErrorMsg(MyApplication.mInstance.getString(R.string.password_error));
        } else {
            getView().showLoading();
            addSubscription(registerPswModel.doResetPassAction(getView().getPhoneNumber(),
                    getView().getPassword(), getView().getVerifyCode()), new MyCallBack() {
                @Override
                public void onSuccess(Object result) {
                    if (isViewAttached()) {
                        // Code 2 separates the reset from registration, which reports 1, in the
                        // shared view callbacks.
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

}
