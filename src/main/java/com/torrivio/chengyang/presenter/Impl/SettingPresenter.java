/*
 * Loads the current user's information through SettingModel and passes the UserInfoBean to the
 * attached view under result code 1, or the failure message under the same code. Unlike most
 * presenters here, it neither shows nor closes a loading indicator. Callbacks recheck
 * isViewAttached before touching the view.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.UserInfoBean;
import com.torrivio.chengyang.model.ISettingModel;
import com.torrivio.chengyang.model.Impl.SettingModel;
import com.torrivio.chengyang.presenter.ISettingPresenter;
import com.torrivio.chengyang.view.ISettingView;

public class SettingPresenter extends BasePresenter<ISettingView> implements ISettingPresenter {

    /**
     * Created in the constructor and used for the user info request.
     */
    private final ISettingModel settingModel;

    public SettingPresenter(){
        settingModel=new SettingModel();
    }

    @Override
    public void getUserInfo() {
        if (isViewAttached()){
            addSubscription(settingModel.getUserInfo(), new MyCallBack<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean userInfoBean) {
                    if (isViewAttached()) {
                        // The whole UserInfoBean is handed to the view unchanged.
                        getView().onSuccess(1, userInfoBean);
                    }
                }

                @Override
                public void onFailure(int errorEvent, String message) {
                    LogUtils.d("guider source  onFailure:"+errorEvent+"   "+message);
                    if (isViewAttached()){
                        getView().onFail(1, message);
                    }
                }

                @Override
                public void onFinish() {
                    if (isViewAttached()){
                    }
                }
            });
        }
    }
}
