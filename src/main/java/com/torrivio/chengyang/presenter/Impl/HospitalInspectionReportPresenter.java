/*
 * Fetches the default patient and hands the whole PatientBean to the view. getDefaultPatient takes
 * nothing from the view and only needs one to be attached. It shows loading, obtains the request
 * from inspectionReportModel and registers it with a MyCallBack through addSubscription. The
 * callback forwards the patient or the failure message with tag 1 and closes loading in onFinish,
 * re-checking attachment each time.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.model.IHospitalInspectionReportModel;
import com.torrivio.chengyang.model.Impl.HospitalInspectionReportModel;
import com.torrivio.chengyang.presenter.IHospitalInspectionReportPresenter;
import com.torrivio.chengyang.view.IHospitalInspectionReportView;

public class HospitalInspectionReportPresenter extends BasePresenter<IHospitalInspectionReportView> implements IHospitalInspectionReportPresenter{

    @Override
    public void getDefaultPatient() {
        if (isViewAttached()) {
            getView().showLoading();
            // The request depends only on the model, so every call asks for the same data.
            addSubscription(inspectionReportModel.getDefaultPatient(),
                    new MyCallBack() {

                        @Override
                        public void onSuccess(Object result) {
                            // The cast fails with ClassCastException if the model delivers
                            // anything other than a PatientBean.
                            showDefaultPatient((PatientBean) result);
                        }

                        public void showDefaultPatient(PatientBean result) {
                            if (isViewAttached()) {
                                getView().onSuccess(1, result);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // The code is only logged; the view gets the message alone with tag 1.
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

    private final IHospitalInspectionReportModel inspectionReportModel = new HospitalInspectionReportModel();
}
