/*
 * Loads a news content list for the view's category and delivers that list to the view.
 * getHospitalNews shows loading and builds the request from newsModel with the category id and the
 * literal "1". It registers the request and a MyCallBack through addSubscription. The callback
 * hands result.list or the failure message to the view with tag 1 and closes loading in onFinish,
 * each step only while a view is attached.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.ContentNewsListBean;
import com.torrivio.chengyang.model.IHospitalNewsModel;
import com.torrivio.chengyang.model.Impl.HospitalNewsModel;
import com.torrivio.chengyang.presenter.IHospitalNewsPresenter;
import com.torrivio.chengyang.view.IHospitalNewsView;

public class HospitalNewsPresenter extends BasePresenter<IHospitalNewsView> implements IHospitalNewsPresenter{


    @Override
    public void getHospitalNews() {
        // Without a view there is no category id to send, so nothing is requested.
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(newsModel.getHospitalNews(getView().getCategoryId(), "1"),
                    new MyCallBack() {

                        @Override
                        public void onSuccess(Object result) {
                            showNewsList((ContentNewsListBean) result);
                        }

                        // The bean itself is not passed on, only its list field.
                        public void showNewsList(ContentNewsListBean result) {
                            if (isViewAttached()) {
                                getView().onSuccess(1, result.list);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // The failure code goes only to the log; the view sees msg.
                            LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                            if (isViewAttached()) {
                                getView().onFail(1, msg);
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

    private final IHospitalNewsModel newsModel = new HospitalNewsModel();
}
