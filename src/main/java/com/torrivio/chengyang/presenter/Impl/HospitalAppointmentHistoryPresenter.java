/*
 * Loads a patient's appointment and registration records, and separately the default patient, from
 * the model and hands each outcome to the attached view. Each request is passed to addSubscription
 * together with an anonymous MyCallBack: onSuccess casts the result and forwards it, onFailure
 * logs and forwards the message, and onFinish closes the loading indicator where one was shown.
 * Outcomes carry a code, 1 for the record list and 2 for the default patient, so the view's shared
 * onSuccess and onFail can tell them apart.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.RegisterListBean;
import com.torrivio.chengyang.model.IHospitalAppointmentHistoryModel;
import com.torrivio.chengyang.model.Impl.HospitalAppointmentHistoryModel;
import com.torrivio.chengyang.presenter.IHospitalAppointmentHistoryPresenter;
import com.torrivio.chengyang.view.IHospitalAppointmentHistoryView;

public class HospitalAppointmentHistoryPresenter extends BasePresenter<IHospitalAppointmentHistoryView> implements IHospitalAppointmentHistoryPresenter {

    /**
     * One model per presenter, created with it and used by both requests.
     */
    private final IHospitalAppointmentHistoryModel model = new HospitalAppointmentHistoryModel();

    @Override
    public void getAppointmentAndRegisterList() {
        if (isViewAttached()) {
            getView().showLoading();
            // The patient id is read from the view when the request starts, so the view must hold
            // it before this call.
            addSubscription(model.getAppointmentAndRegisterList(getView().getPatientId()), new MyCallBack() {
                @Override
                public void onSuccess(Object obj) {
                    // A result of any other type fails this cast.
                    RegisterListBean bean = (RegisterListBean) obj;
                    showRegisterList(bean);
                }

                public void showRegisterList(RegisterListBean bean) {
                    // Checked again because the answer can arrive after the view has detached.
                    if (isViewAttached()) {
                        // Only the list inside the bean reaches the view, not the bean itself.
                        getView().onSuccess(1, bean.list);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d("guider source  onFailure:" + code + "   " + msg);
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

    @Override
    public void getDefaultPatient() {
        if (isViewAttached()) {
            // No loading indicator is shown for this request, so onFinish makes no view call.
            addSubscription(model.getDefaultPatient(), new MyCallBack() {
                @Override
                public void onSuccess(Object obj) {
                    PatientBean bean = (PatientBean) obj;
                    showDefaultPatient(bean);
                }

                public void showDefaultPatient(PatientBean bean) {
                    if (isViewAttached()) {
                        getView().onSuccess(2, bean);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                    if (isViewAttached()) {
                        getView().onFail(2, msg);
                    }
                }

                @Override
                public void onFinish() {
                    if (isViewAttached()) {
                    }
                }
            });
        }
    }
}
