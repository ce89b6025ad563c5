/*
 * Handles phone payment with two requests through PhonePayModel: loading the patient's payable
 * records and creating a payment order. getPayRecord reads the patient id from the view and
 * reports the record list under code 1. createOrder takes all its values as arguments and reports
 * the resulting OrderBean under code 2, so the view's single onSuccess/onFail pair can tell the
 * two apart. Both show loading first and close it in onFinish, and each callback rechecks
 * isViewAttached.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.OrderBean;
import com.torrivio.chengyang.bean.PayRecordBean;
import com.torrivio.chengyang.model.IPhonePayModel;
import com.torrivio.chengyang.model.Impl.PhonePayModel;
import com.torrivio.chengyang.presenter.IPhonePayPresenter;
import com.torrivio.chengyang.view.IPhonePayView;

public class PhonePayPresenter extends BasePresenter<IPhonePayView> implements IPhonePayPresenter {
    /**
     * Created in the constructor; both request methods go through it.
     */
    private final IPhonePayModel phonePayModel;

    public PhonePayPresenter(){
        phonePayModel=new PhonePayModel();
    }

    @Override
    public void getPayRecord() {
        if (isViewAttached()){
            getView().showLoading();
            // The patient id is read from the view when the call is made, not stored in the
            // presenter.
            addSubscription(phonePayModel.getPayRecord(getView().getPatientId()), new MyCallBack<PayRecordBean>() {
                @Override
                public void onSuccess(PayRecordBean payRecordBean) {
                    if (isViewAttached()){
                        getView().onSuccess(1,payRecordBean.list);
                    }
                }

                @Override
                public void onFailure(int errorEvent, String message) {
                    LogUtils.d("guider source  onFailure:"+errorEvent+"   "+message);
                    if (isViewAttached()){
                        getView().onFail(1,message);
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
    public void createOrder(String patientId, String payType, String fee, String his, String invoice, String saleOrder, String amount, String confirmToken) {
        if (isViewAttached()){
            getView().showLoading();
            addSubscription(phonePayModel.createOrder(patientId, payType, fee, his, invoice, saleOrder, amount, confirmToken), new MyCallBack<OrderBean>() {
                @Override
                public void onSuccess(OrderBean orderBean) {
                    if (isViewAttached()){
                        // The full OrderBean reaches the view, not just a list field as in
                        // getPayRecord.
                        getView().onSuccess(2,orderBean);
                    }
                }

                @Override
                public void onFailure(int errorEvent, String message) {
                    LogUtils.d("subscription  onFailure:"+errorEvent+"   "+message);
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
}
