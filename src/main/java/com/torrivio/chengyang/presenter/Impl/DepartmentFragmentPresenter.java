/*
 * Fetches doctor schedules for the department the attached IDepartmentFragment identifies and
 * hands the whole DoctorScheduleListBean back to it. The request is made only with an attached
 * view: it shows loading, sends the model request through addSubscription, reports success or
 * failure under code 1 and closes loading in onFinish.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.model.IDepartmentFragmentModel;
import com.torrivio.chengyang.model.Impl.DepartmentFragmentModel;
import com.torrivio.chengyang.presenter.IDepartmentFragmentPresenter;
import com.torrivio.chengyang.view.IDepartmentFragment;

public class DepartmentFragmentPresenter extends BasePresenter<IDepartmentFragment> implements IDepartmentFragmentPresenter {

    private final IDepartmentFragmentModel departmentFragmentModel = new DepartmentFragmentModel();


    @Override
    public void getAppointmentRegister() {
        if (isViewAttached()) {
            getView().showLoading();
            // The department id is read from the view when the request is made, so the view has to
            // be able to supply it at this point; the "3" argument is passed to the model
            // unchanged.
            addSubscription(departmentFragmentModel.getAppointmentRegister(getView().getDepartmentId(),"3"), new MyCallBack() {
                @Override
                public void onSuccess(Object data) {
                    onScheduleList((DoctorScheduleListBean) data);
                }
                public void onScheduleList(DoctorScheduleListBean bean) {
                    if (isViewAttached()) {
                        // The whole bean is forwarded, so the view picks out the fields it needs.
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
}
