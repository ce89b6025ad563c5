/*
 * Loads one report's detail and passes it to the view. getReportDetail reads the item id, type and
 * patient id from the view, shows loading and subscribes to the model's request through
 * addSubscription. The callback hands a ReportDetailBean to the view under code 1 and reports
 * failures under code 1 with the message. Loading is closed in onFinish.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.ReportDetailBean;
import com.torrivio.chengyang.model.IHospitalReportDesModel;
import com.torrivio.chengyang.model.Impl.HospitalReportDesModel;
import com.torrivio.chengyang.presenter.IHospitalReportDesPresenter;
import com.torrivio.chengyang.view.IHospitalReportDesView;

public class HospitalReportDesPresenter extends BasePresenter<IHospitalReportDesView>implements IHospitalReportDesPresenter {
    private final IHospitalReportDesModel reportModel = new HospitalReportDesModel();
    @Override
    public void getReportDetail() {
        if (isViewAttached()) {
            getView().showLoading();
            // The three arguments are read from the view at call time, so the view must already
            // hold them when this runs.
            addSubscription(reportModel.getReportDetail1(getView().getItemId(),getView().getType(), getView().getPatientId()), new MyCallBack() {
                @Override
                public void onSuccess(Object result) {
                    // The result is cast straight to ReportDetailBean, and showReportDetail
                    // repeats the attached check because the view may be gone by the time the
                    // reply arrives.
                    showReportDetail((ReportDetailBean) result);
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

    private void showReportDetail(ReportDetailBean result) {
        if (isViewAttached())
         getView().onSuccess(1,result);
    }
}
