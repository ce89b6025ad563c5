/*
 * Presenter for a guide screen that fetches two things through one SmartGuideModel created in the
 * constructor: a symptom list by area and kind, and a department list by latitude, longitude and a
 * surface value. Each request shows a loading indicator, registers the model's call with a
 * MyCallBack through addSubscription, and reports to the view with an integer code so the view can
 * tell results apart. Symptoms report 2 on success and 1 on failure, while departments report 3 on
 * success and 2 on failure. Every callback checks again that a view is attached before touching
 * it.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.ClinicSourceListBean;
import com.torrivio.chengyang.bean.PartBean;
import com.torrivio.chengyang.model.ISmartGuideModel;
import com.torrivio.chengyang.model.Impl.SmartGuideModel;
import com.torrivio.chengyang.presenter.ISmartGuidePresenter;
import com.torrivio.chengyang.view.ISmartGuideView;

public class SmartGuidePresenter extends BasePresenter<ISmartGuideView> implements ISmartGuidePresenter {

    private final ISmartGuideModel smartGuideModel;
    public SmartGuidePresenter() {
        smartGuideModel = new SmartGuideModel();
    }

    @Override
    public void getSymptomList(String area, String kind) {
        // Nothing is requested when no view is attached, so a call made before attach or after
        // detach is silently dropped.
        if(isViewAttached()) {
            getView().showLoading();
            addSubscription(smartGuideModel.getSymptomList(area, kind), new MyCallBack() {
                @Override
                public void onSuccess(Object o) {
                    // The cast assumes the model delivers a PartBean; any other type throws
                    // ClassCastException here.
                    showSymptomList((PartBean)o);
                }

                private void showSymptomList(PartBean o) {
                    // Checked again because this runs after the request returns, when the view may
                    // no longer be attached.
                    if(isViewAttached()) {
                        getView().onSuccess(2, o.getSymptomList());
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                    if(isViewAttached()) {
                        getView().onFail(1, msg);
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
    public void queryDepartment(String uLat, String uLng, String surface) {
        if(isViewAttached()) {
            getView().showLoading();
            addSubscription(smartGuideModel.queryDepartment(uLat, uLng, surface), new MyCallBack() {
                @Override
                public void onSuccess(Object o) {
                    // The cast assumes a ClinicSourceListBean; another result type throws
                    // ClassCastException.
                    showDepartments((ClinicSourceListBean)o);
                }

                private void showDepartments(ClinicSourceListBean o) {
                    if(isViewAttached()) {
                        // Only the departments field of the bean is passed to the view, under code
                        // 3.
                        getView().onSuccess(3, o.departments);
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
