/*
 * Presenter that submits a suggestion text through a SuggesModel built in the constructor. Empty
 * text is rejected with a toast and no request is made. Otherwise a loading indicator is shown,
 * the request is registered with addSubscription, and the view gets the outcome under code 1: the
 * raw response object on success or the message on failure, after which loading is closed.
 */
package com.torrivio.chengyang.presenter.Impl;

import android.text.TextUtils;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.ISuggesModel;
import com.torrivio.chengyang.model.Impl.SuggesModel;
import com.torrivio.chengyang.presenter.ISuggesPresenter;
import com.torrivio.chengyang.view.ISuggesView;

public class SuggesPresenter extends BasePresenter<ISuggesView> implements ISuggesPresenter {

    private final ISuggesModel suggesModel;

    /**
     * 创建一个 SuggesModel
     */
    public SuggesPresenter() {
        suggesModel = new SuggesModel();
    }

    @Override
    public void addSugges(String content) {
        if (isViewAttached()) {
            // TextUtils.isEmpty treats both null and "" as empty, so either shows the toast;
            // whitespace-only text passes and is sent.
            if (TextUtils.isEmpty(content)) {
                getView().showToast("建议内容不能为空！");
            } else {
                getView().showLoading();
                addSubscription(suggesModel.addSugges(content),
                        new MyCallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                if (isViewAttached()) {
                                    // The response is passed on without a cast, so the view
                                    // receives whatever object the model delivers.
                                    getView().onSuccess(1, o);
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
    }

}
