/*
 * Drives a queue-reminder screen through three requests: loading the reminder list, deleting a
 * reminder and refreshing a single reminder. Each method shows loading and starts a model call
 * through addSubscription. It answers the view under its own request code in both onSuccess and
 * onFail: 1 for the list, 2 for delete and 3 for refresh. That code lets the view tell which
 * request replied. The delete and refresh calls read the attention id from the view when they
 * start, and every callback re-checks isViewAttached because the view may detach before the reply.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.QueueRemindBean;
import com.torrivio.chengyang.bean.QueueRemindListBean;
import com.torrivio.chengyang.model.IMyQueueRemindModel;
import com.torrivio.chengyang.model.Impl.MyQueueRemindModel;
import com.torrivio.chengyang.presenter.IMyQueueRemindPresenter;
import com.torrivio.chengyang.view.IMyQueueRemindFragment;

public class MyQueueRemindPresenter extends BasePresenter<IMyQueueRemindFragment> implements IMyQueueRemindPresenter {

    private final IMyQueueRemindModel queueRemindModel = new MyQueueRemindModel();

    public MyQueueRemindPresenter() {

    }


    @Override
    public void getQueueRemind() {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(queueRemindModel.getQueueRemind(), new MyCallBack() {
                @Override
                public void onSuccess(Object data) {
                    deliverQueueRemindList((QueueRemindListBean) data);
                }

                public void deliverQueueRemindList(QueueRemindListBean queueRemindList) {
                    if (isViewAttached()) {
                        // Only the bean's list field is passed on, so the view never sees the
                        // wrapping bean.
                        getView().onSuccess(1, queueRemindList.list);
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
                    // Loading is closed here rather than in onSuccess or onFailure, so both
                    // outcomes share one place to end it.
                    if (isViewAttached()) {
                        getView().closeLoading();
                    }
                }
            });

        }
    }

    @Override
    public void sendDeleteRemindRequest() {
        if (isViewAttached()) {
            getView().showLoading();
            // The id is read from the view when the request starts, so a later change in the view
            // does not affect this request.
            addSubscription(queueRemindModel.sendDeleteRemindRequest(getView().getAttentionId()), new MyCallBack() {
                @Override
                public void onSuccess(Object data) {
                    if (isViewAttached()) {
                        // The delete reply carries nothing the view needs, so an empty string is
                        // passed with code 2.
                        getView().onSuccess(2, "");
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                    if (isViewAttached()) {
                        getView().onFail(2, msg);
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

    @Override
    public void getRefreshOperation() {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(queueRemindModel.sendRefreshRemindRequest(getView().getAttentionId()), new MyCallBack() {
                @Override
                public void onSuccess(Object data) {
                    // Unlike the list request, the refresh reply is cast to a single
                    // QueueRemindBean and passed whole under code 3.
                    deliverRefreshRemind((QueueRemindBean) data);
                }

                public void deliverRefreshRemind(QueueRemindBean queueRemind) {
                    if (isViewAttached()) {
                        getView().onSuccess(3, queueRemind);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                    if (isViewAttached()) {
                        getView().onFail(3, msg);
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
