/*
 * Loads the queue list for the department whose code the attached IDepartmentOperationView
 * supplies. With an attached view it shows loading and hands the model's request and a callback to
 * addSubscription. The callback sends bean.list or the failure message to the view under REQUEST,
 * rechecks attachment before each view call, and closes loading in onFinish.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.DepartmentQueueListBean;
import com.torrivio.chengyang.model.IDepartmentOperationModel;
import com.torrivio.chengyang.model.Impl.DepartmentOperationModel;
import com.torrivio.chengyang.presenter.IDepartmentOperationPresenter;
import com.torrivio.chengyang.view.IDepartmentOperationView;

public class DepartmentOperationPresenter extends BasePresenter<IDepartmentOperationView> implements IDepartmentOperationPresenter {

    /**
     * The single request code this presenter uses, for both onSuccess and onFail.
     */
    public final static int REQUEST = 1;

    private final IDepartmentOperationModel departmentOperationModel = new DepartmentOperationModel();

    @Override
    public void getDepartmentOperation() {
        if (isViewAttached()) {
            getView().showLoading();
            // The department code is taken from the view when the call is made, not stored in the
            // presenter.
            addSubscription(departmentOperationModel.getDepartmentOperation(getView().getDepartmentCode()), new MyCallBack() {

                @Override
                public void onSuccess(Object data) {
                    onQueueList((DepartmentQueueListBean) data);
                }

                public void onQueueList(DepartmentQueueListBean bean) {
                    if (isViewAttached()) {
                        // Only the list field of the queue bean is forwarded to the view.
                        getView().onSuccess(REQUEST,bean.list);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d("department queue  onFailure:" + code + "   " + message);
                    if (isViewAttached()) {
                        getView().onFail(REQUEST,message);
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
