/*
 * Presenter for a user center screen with three independent requests through one
 * UserCenterFragmentModel: user info, a message list and a system message list. Each registers its
 * call with addSubscription and reports to the view by code. User info uses 1, system messages 2
 * and messages 3, the same code for success and failure, so the view tells the requests apart by
 * code alone. The two list requests pass only the rows field of a MessageListBean, and all three
 * close the loading indicator in onFinish when a view is attached.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.MessageListBean;
import com.torrivio.chengyang.bean.UserInfoBean;
import com.torrivio.chengyang.model.IUserCenterFragmentModel;
import com.torrivio.chengyang.model.Impl.UserCenterFragmentModel;
import com.torrivio.chengyang.presenter.IUserCenterFragmetPresenter;
import com.torrivio.chengyang.view.IUserCenterFragment;

public class UserCenterFragmentPresenter extends BasePresenter<IUserCenterFragment> implements IUserCenterFragmetPresenter {

    private final IUserCenterFragmentModel userCenterFragmentModel;
    public UserCenterFragmentPresenter() {
        userCenterFragmentModel = new UserCenterFragmentModel();
    }

    @Override
    public void getUserInfo() {
        if(isViewAttached()) {
            addSubscription(userCenterFragmentModel.getUserInfo(), new MyCallBack() {
                @Override
                public void onSuccess(Object o) {
                    // The cast assumes a UserInfoBean; the whole bean is passed to the view under
                    // code 1.
                    showUserInfo((UserInfoBean)o);
                }

                private void showUserInfo(UserInfoBean userInfo) {
                    // Checked again because the view may have detached while the request was in
                    // flight.
                    if(isViewAttached()) {
                        getView().onSuccess(1, userInfo);
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    LogUtils.d("guider source  onFailure:" + i + "   " +s);
                    if(isViewAttached()) {
                        getView().onFail(1, s);
                    }
                }

                @Override
                public void onFinish() {
                    if(isViewAttached()) {
                        getView().closeLoading();
                    }
                }
            });
        }
    }

    @Override
    public void getMessageList() {
        if(isViewAttached()) {
            getView().showLoading();
            // Both list requests share MessageListBean, so only the code, 3 here and 2 for system
            // messages, tells them apart in the view.
            addSubscription(userCenterFragmentModel.getMessageList(), new MyCallBack() {
                @Override
                public void onSuccess(Object o) {
                    showMessageList((MessageListBean)o);
                }

                private void showMessageList(MessageListBean o) {
                    if(isViewAttached()) {
                        // Only rows reaches the view; a null rows is passed through as is.
                        getView().onSuccess(3, o.rows);
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    LogUtils.d("guider source  onFailure:" + i + "   " +s);
                    if(isViewAttached()) {
                        // A failure here reports code 3, the same code used on success.
                        getView().onFail(3, s);
                    }
                }

                @Override
                public void onFinish() {
                    if(isViewAttached()) {
                        getView().closeLoading();
                    }
                }
            });
        }
    }

    @Override
    public void getSystemMessageList() {
        if(isViewAttached()) {
            getView().showLoading();
            // Mirrors getMessageList step for step except for the model call and code 2.
            addSubscription(userCenterFragmentModel.getSystemMessageList(), new MyCallBack() {
                @Override
                public void onSuccess(Object o) {
                    showSystemMessageList((MessageListBean)o);
                }

                private void showSystemMessageList(MessageListBean o) {
                    if(isViewAttached()) {
                        // The cast on the line above assumes a MessageListBean; another type
                        // throws ClassCastException before this check runs.
                        getView().onSuccess(2, o.rows);
                    }
                }

                @Override
                public void onFailure(int i, String s) {
                    LogUtils.d("guider source  onFailure:" + i + "   " +s);
                    if(isViewAttached()) {
                        getView().onFail(2, s);
                    }
                }

                @Override
                public void onFinish() {
                    if(isViewAttached()) {
                        getView().closeLoading();
                    }
                }
            });
        }
    }

}
