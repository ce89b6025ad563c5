/*
 * Presenter for changing the user's password. It reads the saved phone from SharedPreferences and
 * validates the old, new and confirmation fields from the view. Only when every check passes does
 * it send the phone, new password, confirmation and old password to an UpdatePasswordModel.
 * Validation errors go to showErrorMsg with a string resource, and a finished request reports code
 * 1 to onSuccess with an empty string or to onFail with the message.
 */
package com.torrivio.chengyang.presenter.Impl;

import android.text.TextUtils;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import appnetframe.utils.SharedPreferencesUtils;
import appnetframe.utils.StringUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.IUpdatePasswordModel;
import com.torrivio.chengyang.model.Impl.UpdatePasswordModel;
import com.torrivio.chengyang.presenter.IUpdatePasswordPresenter;
import com.torrivio.chengyang.view.IUpdatePasswordView;
import com.torrivio.jiyifuyuan.R;

/**
 * 修改用户密码
 */
public class UpdatePasswordPresenter extends BasePresenter<IUpdatePasswordView> implements IUpdatePasswordPresenter{

    private final IUpdatePasswordModel updatePasswordModel;

    /**
     * 创建一个 UpdatePasswordModel
     */
    public UpdatePasswordPresenter() {
        updatePasswordModel = new UpdatePasswordModel();
    }

    @Override
    public void doResetPassAction() {
        if(isViewAttached()) {
            StringUtils.getEncryStr(getView().getOldPassword());
            String old_pass_saved = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_pass", "");
            // The phone comes from the "user_phone" preference, defaulting to an empty string when
            // absent, and is sent as the first request argument.
            String phone = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");


            // When the old password field is null or empty, no request is made and the else branch
            // at the bottom shows old_password_empty.
            if(!TextUtils.isEmpty(getView().getOldPassword()) && old_pass_saved.equals(old_pass_saved)) {
                // The checks run in order and stop at the first that fails, so one message is
                // shown at a time; for example an empty confirmation with a valid new password
                // shows password_empty before the format or match checks are reached.
                if(TextUtils.isEmpty(getView().getNewPassword())) {
                    getView().showErrorMsg(MyApplication.mInstance.getString(R.string.password_empty));
                }
                else if(TextUtils.isEmpty(getView().getNewPassword2())) {
                    getView().showErrorMsg(MyApplication.mInstance.getString(R.string.password_empty));
                }
                else if(!StringUtils.isPwd(getView().getNewPassword())) {
                    getView().showErrorMsg(MyApplication.mInstance.getString(R.string.password_error));
                }
                else if(!(getView().getNewPassword().equals(getView().getNewPassword2()))) {
                    getView().showErrorMsg(MyApplication.mInstance.getString(R.string.password_equal));
                }
                else {
                    getView().showLoading();
                    // The view getters are read again here rather than cached, so the values sent
                    // are those in the fields at this moment.
                    addSubscription(updatePasswordModel.doResetPassAction(phone, getView().getNewPassword(), getView().getNewPassword2(), getView().getOldPassword()),
                            new MyCallBack() {
                                @Override
                                public void onSuccess(Object o) {
                                    if (isViewAttached()) {
                                        // Success carries no data, only code 1 with an empty
                                        // string.
                                        getView().onSuccess(1, "");
                                    }
                                }

                                @Override
                                public void onFailure(int i, String s) {
                                    LogUtils.d("guider source  onFailure:" + i + "   " + s);
                                    if (isViewAttached()) {
                                        getView().onFail(1, s);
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
            else {
                getView().showErrorMsg(MyApplication.mInstance.getString(R.string.old_password_empty));
            }



        }
    }


}
