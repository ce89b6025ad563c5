/*
 * Loads the two message lists of the main pager. getMessageList and getSystemMessageList each show
 * loading, subscribe to a model request through addSubscription and pass the rows of the returned
 * MessageListBean to the view. Code 1 marks the message list and code 2 the system list, for both
 * success and failure, so the view can route each reply to the right place. Loading is closed in
 * onFinish.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.MessageListBean;
import com.torrivio.chengyang.model.IMainPagerModel;
import com.torrivio.chengyang.model.Impl.MainPagerModel;
import com.torrivio.chengyang.presenter.IMainPagerPresenter;
import com.torrivio.chengyang.view.IMainPagerView;

public class MainPagerPresenter extends BasePresenter<IMainPagerView> implements IMainPagerPresenter {
    private final IMainPagerModel mainPagerModel = new MainPagerModel();

    @Override
    public void getMessageList() {
        if (isViewAttached()) {
            getView().showLoading();
            // Both loads use the same loading indicator; if they run at once, whichever finishes
            // first calls closeLoading while the other is still pending.
            addSubscription(mainPagerModel.getMessageList(), new MyCallBack() {
                @Override
                public void onSuccess(Object result) {
                    showMessageList((MessageListBean) result);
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

    private void showMessageList(MessageListBean bean) {
        // Only the rows field reaches the view; the rest of the bean is dropped.
        if (isViewAttached())
            getView().onSuccess(1, bean.rows);
    }

    @Override
    public void getSystemMessageList() {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(mainPagerModel.getSystemMessageList(), new MyCallBack() {
                @Override
                public void onSuccess(Object result) {
                    showSystemMessageList((MessageListBean) result);
                }

                @Override
                public void onFailure(int status, String msg) {
                    LogUtils.d("guider source  onFailure:" + status + "   " + msg);
                    if (isViewAttached())
                        getView().onFail(2, msg);
                }

                @Override
                public void onFinish() {
                    if (isViewAttached())
                        getView().closeLoading();
                }
            });

        }
    }

    /**
     * Works like showMessageList but is tagged with code 2, so the view puts the rows in the
     * system list.
     */
    private void showSystemMessageList(MessageListBean bean) {
        if (isViewAttached())
            getView().onSuccess(2, bean.rows);
    }
}
