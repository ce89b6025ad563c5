/*
 * Loads the messages of one type and fills the view's own list with them. getMessageDetail checks
 * that the view is attached and that a data connection exists, shows loading and asks the model,
 * through a listener, for messages of the view's type. A reply replaces the contents of the list
 * the view hands out and asks the view to redraw; an error shows its message. Loading is closed on
 * either outcome.
 */
package com.torrivio.chengyang.presenter.Impl;

import appnetframe.network.framework.core.MResponse;
import appnetframe.network.framework.core.ResponseListener;
import appnetframe.utils.NetworkUtil;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.IMessageDetailModel;
import com.torrivio.chengyang.model.Impl.MessageDetailModel;
import com.torrivio.chengyang.presenter.IMessageDetailPresenter;
import com.torrivio.chengyang.view.IMessageDetailView;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

public class MessageDetailPresenter extends BasePresenter<IMessageDetailView> implements IMessageDetailPresenter{
    private final IMessageDetailModel messageDetailModel = new MessageDetailModel();

    @Override
    public void getMessageDetail() {
        if (!isViewAttached())
            return;
        // Without a connection only a toast appears, and no request is sent.
        if (!NetworkUtil.dataConnected()) {
            getView().showToast(MyApplication.mInstance.getString(R.string.no_internet));
        } else {
            getView().showLoading();
            messageDetailModel.getMessageDetail(getView().getType(), new ResponseListener() {
                @Override
                public void onError(Object error) {
                    showError((MResponse) error);
                }

                @Override
                public void onResponse(Object response) {
                    showMessages((MResponse) response);

                }

                private void showError(MResponse mResponse) {
                    if (!isViewAttached())
                        return;
                    getView().closeLoading();
                    getView().showToast(mResponse.errorMsg);
                }

                private void showMessages(MResponse mResponse) {
                    if (!isViewAttached())
                        return;
                    // The result is used as a raw ArrayList, so element types are not checked
                    // here.
                    ArrayList messages = (ArrayList) mResponse.result;
                    // The view's list is cleared and refilled in place rather than replaced, so
                    // anything else holding that same list object sees the new data once
                    // refreshData runs.
                    getView().getMessageListData().clear();
                    getView().getMessageListData().addAll(messages);

                    getView().refreshData();
                    getView().closeLoading();
                }
            });
        }
    }
}
