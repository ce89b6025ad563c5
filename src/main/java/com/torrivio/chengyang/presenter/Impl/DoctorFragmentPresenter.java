/*
 * Fetches the schedule data for the department the attached IDoctorFragment names and passes on
 * only the special-doctor list. With an attached view it shows loading, sends the model request
 * through addSubscription, and reports under code 1. A null special-doctor list is turned into a
 * failure with a fixed message, and onFinish closes loading.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.model.IDoctorFragmentModel;
import com.torrivio.chengyang.model.Impl.DoctorFragmentModel;
import com.torrivio.chengyang.presenter.IDoctorFragmentPresenter;
import com.torrivio.chengyang.view.IDoctorFragment;

public class DoctorFragmentPresenter extends BasePresenter<IDoctorFragment> implements IDoctorFragmentPresenter {

    private final IDoctorFragmentModel doctorFragmentModel = new DoctorFragmentModel();


    @Override
    public void getAppointmentRegister() {
        if (isViewAttached()) {
            getView().showLoading();
            // The department id is read from the view at call time; the "3" argument is passed to
            // the model unchanged.
            addSubscription(doctorFragmentModel.getAppointmentRegister(getView().getDepartmentId(),"3"), new MyCallBack() {
                @Override
                public void onSuccess(Object data) {
                    onSpecialDoctorList((DoctorScheduleListBean) data);
                }
                public void onSpecialDoctorList(DoctorScheduleListBean bean) {
                    if (isViewAttached()) {
                        // A null list goes to onFail with a fixed message, so the view sees both
                        // network failures and this empty case as code 1 failures; a non-null but
                        // empty list still goes to onSuccess.
                        if (bean.specialDoctorList != null) {
                            getView().onSuccess(1, bean.specialDoctorList);
                        } else {
                            getView().onFail(1, "知名专家预约为空");
                        }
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
}
