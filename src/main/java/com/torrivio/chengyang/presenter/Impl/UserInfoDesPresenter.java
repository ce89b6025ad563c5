/*
 * Presenter for a user profile screen that sends edits through a UserInfoDesModel created in the
 * constructor. Both methods read a UserInfoBean from the view when called. updateUserInfo sends
 * six profile fields and reports code 1 with an empty string on success. updateHeadPic sends the
 * head picture value and an extension and passes the returned HeadPicBean under code 2. Failures
 * use the same code with the message, and loading is shown before each request and closed in
 * onFinish.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.HeadPicBean;
import com.torrivio.chengyang.bean.UserInfoBean;
import com.torrivio.chengyang.model.IUserInfoDesModel;
import com.torrivio.chengyang.model.Impl.UserInfoDesModel;
import com.torrivio.chengyang.presenter.IUserInfoDesPresenter;
import com.torrivio.chengyang.view.IUserInfoDesView;

public class UserInfoDesPresenter extends BasePresenter<IUserInfoDesView> implements IUserInfoDesPresenter {
    private final IUserInfoDesModel userInfoDesModel;
    public UserInfoDesPresenter() {
        userInfoDesModel = new UserInfoDesModel();
    }

    @Override
    public void updateUserInfo() {
        if (isViewAttached()) {
            getView().showLoading();
            // The bean is fetched once and its getters are read to build the request; a null bean
            // from the view throws NullPointerException here.
            UserInfoBean user = getView().getUserInfo();
            // The six values go to the model in this order: user_name, user_nick, sex, gmt_birth,
            // phone, addr.
            addSubscription(userInfoDesModel.updateUserInfo(user.getUser_name(), user.getUser_nick(), user.getSex(),
                            user.getGmt_birth(), user.getPhone(), user.getAddr()), new MyCallBack() {
                        @Override
                        public void onSuccess(Object o) {
                            if (isViewAttached()) {
                                // Success carries no data back, only code 1 with an empty string.
                                getView().onSuccess(1, "");
                            }
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            LogUtils.d("guider source  onFailure:" + i + "   " + s);
                            if (isViewAttached()) {
                                getView().onFail(1, s);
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
    public void updateHeadPic() {
        if (isViewAttached()) {
            getView().showLoading();
            UserInfoBean user = getView().getUserInfo();
            // The picture value comes from the bean's head_pic, while the extension comes from a
            // separate view getter, and both are read at this moment.
            addSubscription(userInfoDesModel.updateHeadPic(user.getHead_pic(), getView().getPicExt()),new MyCallBack() {
                        @Override
                        public void onSuccess(Object o) {
                            // The cast assumes the model delivers a HeadPicBean; another type
                            // throws ClassCastException.
                            showHeadPic((HeadPicBean)o);
                        }

                        private void showHeadPic(HeadPicBean o) {
                            if(isViewAttached()) {
                                // The whole HeadPicBean reaches the view, unlike updateUserInfo,
                                // which reports only an empty string.
                                getView().onSuccess(2, o);
                            }
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            LogUtils.d("guider source  onFailure:" + i + "   " + s);
                            if (isViewAttached()) {
                                getView().onFail(2, s);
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
