/*
 * Loads the hospital's department list through QueueCheckModel for a queue-check fragment and
 * passes the list to it under result code 1. Loading is shown before the request and closed in
 * onFinish. Failures are logged and forwarded with the same code. Every callback rechecks
 * isViewAttached, so a fragment detached mid-request is left alone.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.DepartmentListBean;
import com.torrivio.chengyang.model.IQueueCheckModel;
import com.torrivio.chengyang.model.Impl.QueueCheckModel;
import com.torrivio.chengyang.presenter.IQueueCheckPresenter;
import com.torrivio.chengyang.view.IQueueCheckFragment;

public class QueueCheckPresenter extends BasePresenter<IQueueCheckFragment> implements IQueueCheckPresenter {

    /**
     * Created once in the constructor and reused by every department request.
     */
    private final IQueueCheckModel queueCheckModel;

    public QueueCheckPresenter(){
        queueCheckModel=new QueueCheckModel();
    }

    @Override
    public void getHospitalDepartment() {
        if (isViewAttached()){
            getView().showLoading();
            addSubscription(queueCheckModel.getHospitalDepartment(), new MyCallBack<DepartmentListBean>() {
                @Override
                public void onSuccess(DepartmentListBean departmentListBean) {
                    if (isViewAttached()){
                        // Only the list field of the response is sent to the fragment.
                        getView().onSuccess(1,departmentListBean.list);
                    }
                }

                @Override
                public void onFailure(int errorEvent, String message) {
                    LogUtils.d("hospitalAppoint  onFailure:"+errorEvent+"   "+message);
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
}
