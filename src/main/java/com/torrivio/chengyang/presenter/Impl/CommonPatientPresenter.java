/*
 * Loads the logged-in user's list of common patients and lets one of them be made the default,
 * reporting back to an ICommonPatientView. Both methods run only with an attached view and a data
 * connection; they show loading, then hand the model's request and a MyCallBack to
 * addSubscription. The callbacks tag each success or failure with REQUEST_PATIENT or
 * UPDATE_DEFAULT so the view can tell which call answered, and their onFinish closes the loading
 * indicator. A successful default change starts a fresh list request, so the view later gets a
 * REQUEST_PATIENT result as well.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import appnetframe.utils.NetworkUtil;
import appnetframe.utils.SharedPreferencesUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.PatientListBean;
import com.torrivio.chengyang.model.ICommonPatientModel;
import com.torrivio.chengyang.model.Impl.CommonPatientModel;
import com.torrivio.chengyang.presenter.ICommonPatientPresenter;
import com.torrivio.chengyang.view.ICommonPatientView;

public class CommonPatientPresenter extends BasePresenter<ICommonPatientView> implements ICommonPatientPresenter {
    /**
     * Request codes passed as the first argument of the view's onSuccess and onFail: 1 marks the
     * patient list response, 2 the default-patient update.
     */
    public final static int REQUEST_PATIENT = 1;
    public final static int UPDATE_DEFAULT = 2;

    /**
     * One model instance per presenter, used by both the list request and the default-patient
     * update.
     */
    private final ICommonPatientModel commonPatientModel = new CommonPatientModel();

    @Override
    public void getCommonPatientList() {
        if (isViewAttached()) {
            if (!NetworkUtil.dataConnected()) {
                // With no data connection the view gets only this toast: no loading indicator is
                // shown, no request is sent and no callback reaches the view.
                getView().showToast("网络信号差，请重试");
            } else {
                getView().showLoading();

                // The custom id comes from shared preferences under the key "user_customid"; when
                // the key is missing, the default given here is sent to the model unchanged.
                String customId = SharedPreferencesUtils.getInstance(MyApplication.mInstance)
                        .getString("user_customid", "");
                addSubscription(commonPatientModel.getCommonPatientList(customId, "1"), new MyCallBack() {

                    @Override
                    public void onSuccess(Object data) {
                        // The payload is cast to PatientListBean, so a payload of any other type
                        // would throw ClassCastException here.
                        onPatientList((PatientListBean) data);
                    }

                    public void onPatientList(PatientListBean bean) {
                        if (isViewAttached()) {
                            // Only the bean's list field reaches the view, not the whole bean.
                            getView().onSuccess(REQUEST_PATIENT, bean.list);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        LogUtils.d("patient  onFailure:" + code + "   " + message);
                        // Attachment is checked again because the response arrives later and the
                        // view may have been detached in the meantime.
                        if (isViewAttached()) {
                            getView().onFail(REQUEST_PATIENT,message);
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
    public void setDefaultPatient(String patientId) {
        if (isViewAttached()) {
            // Without a data connection no request is made and the view gets a toast, but no
            // loading or callback.
            if (!NetworkUtil.dataConnected()) {
                getView().showToast("网络信号差，请重试");
            } else {
                getView().showLoading();
                addSubscription(commonPatientModel.setDefaultPatient(patientId,true), new MyCallBack() {

                    @Override
                    public void onSuccess(Object data) {
                        if (isViewAttached()) {
                            // The list is reloaded so it reflects the new default; the reload runs
                            // through getCommonPatientList, so it repeats the connection check and
                            // shows loading again before the view is told the update succeeded.
                            getCommonPatientList();
                            getView().onSuccess(UPDATE_DEFAULT, "");
                        }
                    }


                    @Override
                    public void onFailure(int code, String message) {
                        LogUtils.d("patient  onFailure:" + code + "   " + message);
                        if (isViewAttached()) {
                            getView().onFail(UPDATE_DEFAULT,message);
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
