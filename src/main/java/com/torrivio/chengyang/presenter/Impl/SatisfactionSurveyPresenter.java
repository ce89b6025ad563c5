/*
 * Fetches satisfaction survey content through SatisfactionSurveyModel and passes the whole
 * SatisfactionBean to the attached view under result code 1. A loading indicator is shown before
 * the request and closed in onFinish. Failures are logged with their error code and forwarded with
 * the same result code. Each callback rechecks isViewAttached because the view can detach while
 * the request is pending.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.SatisfactionBean;
import com.torrivio.chengyang.model.ISatisfactionSurveyModel;
import com.torrivio.chengyang.model.Impl.SatisfactionSurveyModel;
import com.torrivio.chengyang.presenter.ISatisfactionSurveyPresenter;
import com.torrivio.chengyang.view.ISatisfactionSurveyView;

public class SatisfactionSurveyPresenter extends BasePresenter<ISatisfactionSurveyView> implements ISatisfactionSurveyPresenter {

    /**
     * Created in the constructor; every survey request goes through it.
     */
    private final ISatisfactionSurveyModel satisfactionSurveyModel;

    public SatisfactionSurveyPresenter(){
        satisfactionSurveyModel=new SatisfactionSurveyModel();
    }

    @Override
    public void getSatisfactionSurvey() {
        // With no view attached, the method does nothing and no request is made.
        if (isViewAttached()){
            getView().showLoading();
            addSubscription(satisfactionSurveyModel.getSatisfactionSurvey(), new MyCallBack<SatisfactionBean>() {
                @Override
                public void onSuccess(SatisfactionBean satisfactionBean) {
                    if (isViewAttached()){
                        getView().onSuccess(1,satisfactionBean);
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
}
