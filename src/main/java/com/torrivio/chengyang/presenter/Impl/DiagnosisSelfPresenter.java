/*
 * Queries departments for a clinic, a department code and a keyword, and passes the result to an
 * IDiagnosisSelfView. With an attached view it shows loading and sends the model request through
 * addSubscription. The callback forwards the bean's departments or the failure message under code
 * 1 and closes loading in onFinish.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.ClinicSourceListBean;
import com.torrivio.chengyang.model.IDiagnosisSelfModel;
import com.torrivio.chengyang.model.Impl.DiagnosisSelfModel;
import com.torrivio.chengyang.presenter.IDiagnosisSelfPresenter;
import com.torrivio.chengyang.view.IDiagnosisSelfView;

public class DiagnosisSelfPresenter extends BasePresenter<IDiagnosisSelfView> implements IDiagnosisSelfPresenter {

    private final IDiagnosisSelfModel diagnosisSelfModel = new DiagnosisSelfModel();


    @Override
    public void queryDepartment(String clinicId, String deptCode, String keyword) {
        if (isViewAttached()) {
            getView().showLoading();
            // All three arguments go to the model unchanged; this method does not check any of
            // them.
            addSubscription(diagnosisSelfModel.queryDepartment(clinicId, deptCode, keyword), new MyCallBack() {
                @Override
                public void onSuccess(Object data) {
                    onDepartmentsList((ClinicSourceListBean) data);
                }
                public void onDepartmentsList(ClinicSourceListBean bean) {
                    if (isViewAttached()) {
                        // Only the departments field of ClinicSourceListBean is forwarded.
                        getView().onSuccess(1,bean.departments);
                    }
                }
                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d("patient source  onFailure:" + code + "   " + message);
                    if (isViewAttached()) {
                        getView().onFail(1,message);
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
