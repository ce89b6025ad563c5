/*
 * Presenter that loads unpaid record details. It pulls six identifying values from the view at
 * call time, passes them to an UnPayRecordDetailModel, and hands the list field of the returned
 * NotPayRecordListBean to the view under code 2. Failures also report code 2 with the message, and
 * the loading indicator shown before the request is closed in onFinish.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.NotPayRecordListBean;
import com.torrivio.chengyang.model.IUnPayRecordModel;
import com.torrivio.chengyang.model.Impl.UnPayRecordDetailModel;
import com.torrivio.chengyang.presenter.IUnPayRecordDetailPresenter;
import com.torrivio.chengyang.view.IUnPayRecordDetailView;

public class UnPayRecordDetailPresenter extends BasePresenter<IUnPayRecordDetailView> implements IUnPayRecordDetailPresenter{

    private final IUnPayRecordModel unPayRecordModel;
    public UnPayRecordDetailPresenter() {
        unPayRecordModel = new UnPayRecordDetailModel();
    }

    @Override
    public void getUnPayRecordDetail() {
        if(isViewAttached()) {
            getView().showLoading();
            // The six getters are read once here, in this order, when the request is built, so
            // later edits in the view do not change a request already sent.
            addSubscription(unPayRecordModel.getUnPayRecorderDetail(
                    getView().getPatientId(), getView().getPatientCard(), getView().getRealName(),
                    getView().getIdCard(), getView().getHisId(), getView().getClinicNo()
            ), new MyCallBack(){
                @Override
                public void onSuccess(Object o) {
                    // The cast assumes the model delivers a NotPayRecordListBean; another type
                    // throws ClassCastException.
                    showUnPayRecords((NotPayRecordListBean) o);
                }

                private void showUnPayRecords(NotPayRecordListBean o) {
                    if(isViewAttached()) {
                        // Only the list field reaches the view; if it is null, null is passed
                        // through as is.
                        getView().onSuccess(2, o.list);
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
