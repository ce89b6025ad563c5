/*
 * Queries two kinds of queue information for a login name through QueueRemindModel: the clinic
 * queue and the medicine pickup queue. Results go to the view's shared onSuccess/onFail, with code
 * 1 for the clinic queue and code 2 for the medicine queue, so the view branches on that code.
 * Each method shows loading before its request and closes it in onFinish. Every callback rechecks
 * isViewAttached before touching the view.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.QueueClinicListBean;
import com.torrivio.chengyang.bean.QueueWarnListBean;
import com.torrivio.chengyang.model.IQueueRemindModel;
import com.torrivio.chengyang.model.Impl.QueueRemindModel;
import com.torrivio.chengyang.presenter.IQueueRemindPresenter;
import com.torrivio.chengyang.view.IQueueRemindView;

public class QueueRemindPresenter extends BasePresenter<IQueueRemindView> implements IQueueRemindPresenter {

    /**
     * Created in the constructor and shared by both query methods.
     */
    private final IQueueRemindModel queueRemindModel;

    public QueueRemindPresenter(){
        queueRemindModel=new QueueRemindModel();
    }

    @Override
    public void qryClinicQueueByLoginName(String loginName) {
        if (isViewAttached()){
            getView().showLoading();
            addSubscription(queueRemindModel.qryClinicQueueByLoginName(loginName), new MyCallBack<QueueClinicListBean>() {
                @Override
                public void onSuccess(QueueClinicListBean queueClinicListBean) {
                    if (isViewAttached()){
                        // The whole QueueClinicListBean is passed on, not just a list inside it.
                        getView().onSuccess(1,queueClinicListBean);
                    }
                }

                @Override
                public void onFailure(int errorEvent, String message) {
                    LogUtils.d("subscription  onFailure:"+errorEvent+"   "+message);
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
    public void qryTakeMedicineQueueInfo(String loginName) {
        if (isViewAttached()){
            getView().showLoading();
            addSubscription(queueRemindModel.qryTakeMedicineQueueInfo(loginName), new MyCallBack<QueueWarnListBean>() {
                @Override
                public void onSuccess(QueueWarnListBean queueWarnListBean) {
                    if (isViewAttached()){
                        getView().onSuccess(2,queueWarnListBean);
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
