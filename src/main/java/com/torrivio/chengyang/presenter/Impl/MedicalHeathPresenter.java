/*
 * Loads a default patient, and medical record data for a patient and date range, for the view.
 * Both methods show loading, subscribe to a MedicalHealthModel request through addSubscription and
 * close loading in onFinish. The default patient reaches the view under code 1, and the record
 * data reaches it unchanged as an Object under code 2. Failures of either request are reported
 * under code 1.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.model.MedicalHealthModel;
import com.torrivio.chengyang.presenter.IMedicalHealthPresenter;
import com.torrivio.chengyang.view.IMedicalHeathView;

public class MedicalHeathPresenter extends BasePresenter<IMedicalHeathView> implements IMedicalHealthPresenter {
    private final MedicalHealthModel medicalHealthModel = new MedicalHealthModel();

    @Override
    public void getDefaultPatient() {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(medicalHealthModel.getDefaultPatient(), new MyCallBack() {
                @Override
                public void onSuccess(Object result) {
                    // The reply is used as a single PatientBean; no search for a default flag
                    // takes place here.
                    showDefaultPatient((PatientBean) result);
                }

                @Override
                public void onFailure(int status, String msg) {
                    LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                    if (isViewAttached())
                        getView().onFail(1, msg);
                }

                @Override
                public void onFinish() {
                    if (isViewAttached())
                        getView().closeLoading();
                }
            });
        }
    }

    private void showDefaultPatient(PatientBean bean) {
        if (isViewAttached())
            getView().onSuccess(1, bean);
    }

    /**
     * 加载电子病历数据
     */
    @Override
    public void getMedicalHealth(String patient_id, String begin_date, String end_date, String type) {
        // The four arguments go to the model exactly as given; nothing here checks the dates or
        // their order.
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(medicalHealthModel.getMedicalHealthModel(patient_id, begin_date, end_date, type), new MyCallBack<Object>() {
                @Override
                public void onSuccess(Object result) {
                    if (isViewAttached()) {
                        LogUtils.d("guider source  onFailure:" + result + "   ");
                        // The raw result is forwarded without casting, so the view must know its
                        // shape.
                        getView().onSuccess(2, result);
                    }
                }

                @Override
                public void onFailure(int status, String msg) {
                    LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                    // Failure uses code 1, the same code as a failed default-patient load.
                    if (isViewAttached())
                        getView().onFail(1, msg);
                }

                @Override
                public void onFinish() {
                    if (isViewAttached())
                        getView().closeLoading();
                }
            });
        }

    }


}
