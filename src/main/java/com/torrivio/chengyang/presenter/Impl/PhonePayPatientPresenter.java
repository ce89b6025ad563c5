/*
 * Fetches the user's patient list through PhonePayPatientModel and reduces it to the one patient
 * flagged as default, which it hands to the attached view under result code 1. Loading is shown
 * before the request and closed in onFinish. Failures are logged and passed to the view with the
 * same code. Every callback rechecks isViewAttached, since the view may go away while the request
 * runs.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.PatientListBean;
import com.torrivio.chengyang.model.IPhonePayPatientModel;
import com.torrivio.chengyang.model.Impl.PhonePayPatientModel;
import com.torrivio.chengyang.presenter.IPhonePayPatientPresenter;
import com.torrivio.chengyang.view.IPhonePayPatientView;

public class PhonePayPatientPresenter extends BasePresenter<IPhonePayPatientView> implements IPhonePayPatientPresenter {

    private final IPhonePayPatientModel phonePayPatientModel;

    public PhonePayPatientPresenter(){
        phonePayPatientModel=new PhonePayPatientModel();
    }

    @Override
    public void getDefaultPatient() {
        if (isViewAttached()){
            getView().showLoading();
            addSubscription(phonePayPatientModel.getDefaultPatient(), new MyCallBack<PatientListBean>() {
                @Override
                public void onSuccess(PatientListBean patientListBean) {
                    if (isViewAttached()){
                        // Stays null when no entry is flagged default, and the view then receives
                        // null as the result.
                        PatientBean patient=null;
                        // The loop does not stop at the first match, so when several entries are
                        // default the last one in list order wins; for flags false, true, true the
                        // third patient is chosen.
                        for (PatientBean patientBean:patientListBean.list){
                            if (patientBean.is_default()){
                                patient=patientBean;
                            }
                        }
                        getView().onSuccess(1,
                                patient);
                    }
                }

                @Override
                public void onFinish() {
                    if (isViewAttached()){
                        getView().closeLoading();
                    }
                }

                @Override
                public void onFailure(int errorEvent, String message) {
                    LogUtils.d("guider source  onFailure:"+errorEvent+"   "+message);
                    if (isViewAttached()){
                        getView().onFail(1,message);
                    }
                }
            });
        }
    }
}
