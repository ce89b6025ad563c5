/*
 * Drives a payment-record screen with two independent requests to PayRecordModel: one for the
 * default patient and one for that patient's paid records. Each method reads any input it needs
 * from the attached view and shows loading before sending. Both report through the view's shared
 * onSuccess/onFail methods, with code 2 for the patient result and code 1 for the record list, so
 * the view can tell them apart. Callbacks recheck isViewAttached because the view may detach
 * before a response arrives.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.PaidRecordListBean;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.model.IPayRecordModel;
import com.torrivio.chengyang.model.Impl.PayRecordModel;
import com.torrivio.chengyang.presenter.IPayRecordPresenter;
import com.torrivio.chengyang.view.IPayRecordView;

public class PayRecordPresenter extends BasePresenter<IPayRecordView> implements IPayRecordPresenter {

    /**
     * Created in the constructor and shared by both request methods.
     */
    private final IPayRecordModel payRecordModel;

    public PayRecordPresenter(){
        payRecordModel=new PayRecordModel();
    }

    @Override
    public void getDefaultPatient() {
        // Nothing happens at all when no view is attached, not even the loading indicator.
        if (isViewAttached()){
            getView().showLoading();
            addSubscription(payRecordModel.getDefaultPatient(), new MyCallBack<PatientBean>() {
                @Override
                public void onSuccess(PatientBean patientBean) {
                    if (isViewAttached()){
                        // The whole PatientBean is passed on, unlike the list request, which
                        // passes only its list field.
                        getView().onSuccess(2,patientBean);
                    }
                }

                @Override
                public void onFailure(int errorEvent, String message) {
                    LogUtils.d("guider source  onFailure:"+errorEvent+"   "+message);
                    if (isViewAttached()){
                        getView().onFail(2,message);
                    }
                }

                @Override
                public void onFinish() {
                    if (isViewAttached()){
                        getView().closeLoading();
                    }
                }
            });
        }
    }

    @Override
    public void getPayRecorderList() {
        if (isViewAttached()){
            getView().showLoading();
            // The patient id and fee date are read from the view at call time, so the view must
            // hold them before this runs; the literal second argument is passed to the model
            // unchanged.
            addSubscription(payRecordModel.getPayRecorderList(getView().getPatientId(),
                    "1",
                    getView().getFeeDate()), new MyCallBack<PaidRecordListBean>() {
                @Override
                public void onSuccess( PaidRecordListBean recordListBean) {
                    if (isViewAttached()){
                        getView().onSuccess(1,recordListBean.list);
                    }
                }

                @Override
                public void onFailure(int errorEvent, String message) {
                    LogUtils.d("guider source  onFailure:"+errorEvent+"   "+message);
                    if (isViewAttached()){
                        getView().onFail(1, message);
                    }
                }

                @Override
                public void onFinish() {
                    if (isViewAttached()){
                        // The loading shown before the request is closed here, and only while the
                        // view is still attached.
                        getView().closeLoading();
                    }
                }
            });
        }
    }
}
