/*
 * Fetches the report list for the patient shown in the view and passes the result, or the failure
 * message, back to that view under code 1. A loading indicator is shown when the request starts
 * and closed in onFinish.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.ReportListBean;
import com.torrivio.chengyang.model.IHospitalCheckReportModel;
import com.torrivio.chengyang.model.Impl.HospitalCheckReportModel;
import com.torrivio.chengyang.presenter.IHospitalCheckReportPresenter;
import com.torrivio.chengyang.view.IHospitalCheckReportView;

public class HospitalCheckReportPresenter extends BasePresenter<IHospitalCheckReportView> implements IHospitalCheckReportPresenter {

    private final IHospitalCheckReportModel model = new HospitalCheckReportModel();


    @Override
    public void getCheckReportList() {
        if (isViewAttached()) {
            getView().showLoading();
            // Patient id and report type come from the view at call time; the first argument is an
            // empty string and the last is the literal "1", both fixed here.
            addSubscription(model.getCheckReportList("", getView().getPatientId(), getView().getReportType(),"1"), new MyCallBack() {
                @Override
                public void onSuccess(Object obj) {
                    ReportListBean bean = (ReportListBean) obj;
                    showReportList(bean);
                }

                public void showReportList(ReportListBean bean) {
                    // Re-checked because the view may have detached before the answer arrives;
                    // only the bean's list is handed over.
                    if (isViewAttached()) {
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
}
