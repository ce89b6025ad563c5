/*
 * Validates the patient details entered in the view and, if they pass, submits them to create an
 * online patient card. addOnLinePatientCard checks the fields in a fixed order and stops at the
 * first failure with a matching toast. It then shows loading and starts the model call through
 * addSubscription. Success and failure are both reported to the view under request code 3, and
 * onFinish closes the loading.
 */
package com.torrivio.chengyang.presenter.Impl;

import android.text.TextUtils;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import appnetframe.utils.StringUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.IOnLinePatientCardModel;
import com.torrivio.chengyang.model.Impl.OnLinePatientCardModel;
import com.torrivio.chengyang.presenter.IOnLinePatientCardPresenter;
import com.torrivio.chengyang.view.IOnLinePatientCardView;
import com.torrivio.jiyifuyuan.R;

public class OnLinePatientCardPresenter extends BasePresenter<IOnLinePatientCardView> implements IOnLinePatientCardPresenter {

    private final IOnLinePatientCardModel onLinePatientCardModel = new OnLinePatientCardModel();

    @Override
    public void addOnLinePatientCard() {
        if (!isViewAttached()) {
            return;
        }

        // Name and ID card are required. The ID-card format check runs only after the empty check,
        // so an empty value gets the more specific empty message.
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
        // The phone number is optional: an empty value skips the format check, while a non-empty
        // one must pass isMobileNum.
        if (!TextUtils.isEmpty(getView().getPhoneNum())) {
            if (!StringUtils.isMobileNum(getView().getPhoneNum())) {
                getView().showToast(MyApplication.mInstance.getString(R.string.is_no_phone));
                return;
            }
        }

        getView().showLoading();
        // The view's getters are read again here, so the values submitted are those current when
        // the request starts. The bind channel goes along without any validation.
        addSubscription(onLinePatientCardModel.addOnLinePatientCard(getView().getPatientName(), getView().getIdCard(), getView().getPhoneNum(),
                getView().getBindChannel())
                , new MyCallBack() {

                    @Override
                    public void onSuccess(Object result) {
                        if (isViewAttached()) {
                            getView().onSuccess(3, "");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils.d("guider source  onFailure:" + code + "   " + msg);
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
