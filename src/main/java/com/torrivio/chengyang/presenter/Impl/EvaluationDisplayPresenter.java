/*
 * Drives an appraisal screen through three requests, each made only while an
 * IEvaluationDisplayView is attached: the list of not-yet-appraised items for a patient, the
 * appraisal question list for an order, and the submission of appraisal answers for that order.
 * Each request shows loading, goes through addSubscription with its own callback, and closes
 * loading in onFinish. Successes are tagged 1, 2 and 3 in that order, while every failure path
 * reports code 1, the same code that a successful not-appraised list uses. Every callback rechecks
 * attachment before touching the view, because responses arrive after the call returns.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.request.AppraiseParams;
import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.AppraiseGetListBean;
import com.torrivio.chengyang.bean.NotAppraiseListBean;
import com.torrivio.chengyang.model.IEvaluationDisplayModel;
import com.torrivio.chengyang.model.Impl.EvaluationDisplayModel;
import com.torrivio.chengyang.presenter.IEvaluationDisplayPresenter;
import com.torrivio.chengyang.view.IEvaluationDisplayView;

import java.util.List;

public class EvaluationDisplayPresenter extends BasePresenter<IEvaluationDisplayView> implements IEvaluationDisplayPresenter {

    private final IEvaluationDisplayModel evaluationDisplayModel = new EvaluationDisplayModel();


    @Override
    public void queryNotAppraiseList(String patientId) {
        if (isViewAttached()) {
            getView().showLoading();
            // The patient id is passed to the model unchanged.
            addSubscription(evaluationDisplayModel.queryNotAppraiseList(patientId), new MyCallBack() {
                @Override
                public void onSuccess(Object data) {
                    onNotAppraiseList((NotAppraiseListBean) data);
                }
                public void onNotAppraiseList(NotAppraiseListBean bean) {
                    if (isViewAttached()) {
                        // The whole NotAppraiseListBean is forwarded under code 1.
                        getView().onSuccess(1,bean);
                    }
                }
                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d("patient source  onFailure:" + code + "   " + message);
                    if (isViewAttached()) {
                        getView().onFail(1,message);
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
    public void getEvaluationQusitionList(String orderId) {
        if (isViewAttached()) {
            getView().showLoading();
            // The order id is passed to the model unchanged; the response is cast to
            // AppraiseGetListBean.
            addSubscription(evaluationDisplayModel.getEvaluationQusitionList(orderId), new MyCallBack() {
                @Override
                public void onSuccess(Object data) {
                    onAppraiseList((AppraiseGetListBean) data);
                }
                public void onAppraiseList(AppraiseGetListBean bean) {
                    if (isViewAttached()) {
                       // Code 2 marks the question list response.
                       getView().onSuccess(2,bean);
                    }
                }
                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d("patient source  onFailure:" + code + "   " + message);
                    if (isViewAttached()) {
                        // This failure is reported with code 1, not with the code 2 used for
                        // success.
                        getView().onFail(1,message);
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
    public void addAppraise(String orderId, List<AppraiseParams> params) {
        if (isViewAttached()) {
            getView().showLoading();
            // The callback is typed with Object, so the result needs no cast and is forwarded as
            // received.
            addSubscription(evaluationDisplayModel.addAppraise(orderId, params), new MyCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    if (isViewAttached()) {
                        // Code 3 marks a successful appraisal submission; the raw response object
                        // is passed through.
                        getView().onSuccess(3,data);
                    }
                }
                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d("patient source  onFailure:" + code + "   " + message);
                    if (isViewAttached()) {
                        // Submission failures also arrive at the view as code 1.
                        getView().onFail(1,message);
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
