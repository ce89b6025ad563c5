/*
 * Loads hospital cost data for a patient and hospital number in two ways: a general cost query,
 * and a charge list bounded by start and end dates and a type. Each result is delivered to the
 * attached view. Both methods take all their inputs as parameters instead of reading them from the
 * view, and both yield an InHospitalDayPayBean that is forwarded whole. The view tells the answers
 * apart by code, 1 for getHospitalCosts and 2 for queryHospitalDayExpense, in both onSuccess and
 * onFail.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.InHospitalDayPayBean;
import com.torrivio.chengyang.model.IHospitalCostsDetailModel;
import com.torrivio.chengyang.model.Impl.HospitalCostsDetailModel;
import com.torrivio.chengyang.presenter.IHospitalCostsDetailPresenter;
import com.torrivio.chengyang.view.IHospitalCostsDetailView;

public class HospitalCostsDetailPresenter extends BasePresenter<IHospitalCostsDetailView> implements IHospitalCostsDetailPresenter {

    /**
     * Built once with the presenter and shared by both queries.
     */
    private final IHospitalCostsDetailModel model = new HospitalCostsDetailModel();

    @Override
    public void getHospitalCosts(String patientId, String hospitalNo) {
        if (isViewAttached()) {
            getView().showLoading();
            // patientId and hospitalNo go to the model unchanged; no null or empty check happens
            // here.
            addSubscription(model.getHospitalCosts(patientId, hospitalNo), new MyCallBack() {
                @Override
                public void onSuccess(Object obj) {
                    InHospitalDayPayBean bean = (InHospitalDayPayBean) obj;
                    showHospitalCosts(bean);
                }

                public void showHospitalCosts(InHospitalDayPayBean bean) {
                    if (isViewAttached()) {
                        getView().onSuccess(1, bean);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d("subscription  onFailure:" + code + "   " + msg);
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

    @Override
    public void queryHospitalDayExpense(String patientId, String hospitalNo, String startDate, String endDate, String type) {
        if (isViewAttached()) {
            getView().showLoading();
            // The five parameters are forwarded unchanged and in the same order to the model's
            // getChargeList.
            addSubscription(model.getChargeList(patientId, hospitalNo, startDate, endDate, type), new MyCallBack() {
                @Override
                public void onSuccess(Object obj) {
                    InHospitalDayPayBean bean = (InHospitalDayPayBean) obj;
                    // Same bean type as the cost query, so only the code 2 below separates the two
                    // results.
                    showDayExpense(bean);
                }

                public void showDayExpense(InHospitalDayPayBean bean) {
                    if (isViewAttached()) {
                        getView().onSuccess(2, bean);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d("subscription  onFailure:" + code + "   " + msg);
                    if (isViewAttached()) {
                        getView().onFail(2, msg);
                    }
                }

                @Override
                public void onFinish() {
                    // Pairs with the showLoading called before the request.
                    if (isViewAttached()) {
                        getView().closeLoading();
                    }
                }
            });
        }
    }

}
