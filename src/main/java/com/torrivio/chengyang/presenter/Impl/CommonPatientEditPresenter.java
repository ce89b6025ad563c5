/*
 * Validates and submits the add, edit and delete actions for a common patient, and requests the
 * SMS code needed to add one. Each action returns early if the view is detached. The add and save
 * actions then stop at the first failing check and show a toast built from a string resource.
 * Requests go through addSubscription with a MyCallBack that reports to the view's onSuccess and
 * onFail with a code: the three public constants, plus 4 for the verification code. The add and
 * save checks read the view's getters, while the model request is built from the method's
 * parameters.
 */
package com.torrivio.chengyang.presenter.Impl;

import android.text.TextUtils;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import appnetframe.utils.StringUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.ICommonPatientEditModel;
import com.torrivio.chengyang.model.Impl.CommonPatientEditModel;
import com.torrivio.chengyang.presenter.ICommonPatientEditPresenter;
import com.torrivio.chengyang.view.ICommonPatientEditView;
import com.torrivio.jiyifuyuan.R;

public class CommonPatientEditPresenter extends BasePresenter<ICommonPatientEditView> implements ICommonPatientEditPresenter {

    private final ICommonPatientEditModel commonPatientEditModel = new CommonPatientEditModel();
    /**
     * These codes, plus the literal 4 used by getVerifyCode, are how the view knows which
     * operation a result belongs to.
     */
    public static final int ADD_PATIENT = 1;
    public static final int UPDATE_PATIENT = 2;
    public static final int DELETE_PATIENT = 3;

    @Override
    public void addPatient(String patientName, String idCard, String phoneNum, String verifyCode, String relationTel) {
        if (!isViewAttached()) return;
        // All four emptiness checks run before any format check, and the first failure wins. For
        // example, a malformed ID card with an empty verification code produces the empty-code
        // toast, and the ID format check is never reached.
        if (TextUtils.isEmpty(getView().getPatientName())) {
            getView().showToast(MyApplication.mInstance.getString(R.string.patient_name_empty));
            return;
        }

        if (TextUtils.isEmpty(getView().getIdCard())) {
            getView().showToast(MyApplication.mInstance.getString(R.string.patient_id_card_empty));
            return;
        }

        if (TextUtils.isEmpty(getView().getPhoneNum())) {
            getView().showToast(MyApplication.mInstance.getString(R.string.phone_empty));
            return;
        }

        if (TextUtils.isEmpty(getView().getVerifyCode())) {
            getView().showToast(MyApplication.mInstance.getString(R.string.verify_code_empty));
            return;
        }

        // StringUtils here comes from appnetframe.utils, a different class from the appframe.utils
        // StringUtils that ChangePhonePresenter uses for its phone check.
        if (!StringUtils.isIdCard(getView().getIdCard())) {
            getView().showToast(MyApplication.mInstance.getString(R.string.patient_id_card_error));
            return;
        }

        if (!StringUtils.isMobileNum(getView().getPhoneNum())) {
            getView().showToast(MyApplication.mInstance.getString(R.string.is_no_phone));
            return;
        }

        getView().showLoading();
        // Only after every check passes is loading shown and the request sent. onFinish closes
        // loading whatever the outcome.
        addSubscription(commonPatientEditModel.addPatient(patientName, idCard, phoneNum, verifyCode, relationTel),
                new MyCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        if (isViewAttached()) {
                            getView().onSuccess(ADD_PATIENT, "");
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        LogUtils.d("patient  onFailure:" + errorCode + "   " + errorMessage);
                        if (isViewAttached()) {
                            getView().onFail(ADD_PATIENT, errorMessage);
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

    @Override
    public void savePatient(String patientId, String patientName, String idCard, String phoneNum, String verifyCode, String relationTel) {
        if (!isViewAttached()) return;
        if (TextUtils.isEmpty(getView().getPatientName())) {
            getView().showToast(MyApplication.mInstance.getString(R.string.patient_name_empty));
            return;
        }

        if (TextUtils.isEmpty(getView().getIdCard())) {
            getView().showToast(MyApplication.mInstance.getString(R.string.patient_id_card_empty));
            return;
        }

        if (!StringUtils.isIdCard(getView().getIdCard())) {
            getView().showToast(MyApplication.mInstance.getString(R.string.patient_id_card_error));
            return;
        }

        // The phone number is optional on save. An empty value skips validation entirely, while a
        // non-empty value must pass isMobileNum.
        if (!TextUtils.isEmpty(getView().getPhoneNum())) {
            if (!StringUtils.isMobileNum(getView().getPhoneNum())) {
                getView().showToast(MyApplication.mInstance.getString(R.string.is_no_phone));
                return;
            }
        }

        getView().showLoading();
        // The patient id identifies which record is updated. Success is reported as
        // UPDATE_PATIENT.
        addSubscription(commonPatientEditModel.savePatient(patientId, patientName, idCard, phoneNum, verifyCode, relationTel),
                new MyCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        if (isViewAttached()) {
                            getView().onSuccess(UPDATE_PATIENT, "");
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        LogUtils.d("patient  onFailure:" + errorCode + "   " + errorMessage);
                        if (isViewAttached()) {
                            getView().onFail(UPDATE_PATIENT, errorMessage);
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

    @Override
    public void delPatient(String patientId) {
        // Deletion has no input checks. The patient id goes straight to the model, and the result
        // is reported as DELETE_PATIENT.
        if (!isViewAttached()) return;
        getView().showLoading();
        addSubscription(commonPatientEditModel.delPatient(patientId),
                new MyCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        if (isViewAttached()) {
                            getView().onSuccess(DELETE_PATIENT, "");
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        LogUtils.d("patient  onFailure:" + errorCode + "   " + errorMessage);
                        if (isViewAttached()) {
                            getView().onFail(DELETE_PATIENT, errorMessage);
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

    @Override
    public void getVerifyCode() {
        if (!isViewAttached()) return;
        if (TextUtils.isEmpty(getView().getPhoneNum())) {
            getView().showToast(MyApplication.mInstance.getResources().getString(R.string.phone_empty));
            return;
        }
        if (!StringUtils.isMobileNum(getView().getPhoneNum())) {
            getView().showToast(MyApplication.mInstance.getResources().getString(R.string.is_no_phone));
            return;
        }
        // Unlike the other actions, this one does not call showLoading before sending the request.
        addSubscription(commonPatientEditModel.getVerifyCode(getView().getPhoneNum()),
                new MyCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        if (isViewAttached()) {
                            // The literal 4 is used for both success and failure here. No named
                            // constant is defined for it.
                            getView().onSuccess(4, "");
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        LogUtils.d("guider source  onFailure:" + errorCode + "   " + errorMessage);
                        if (isViewAttached()) {
                            getView().onFail(4, errorMessage);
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
