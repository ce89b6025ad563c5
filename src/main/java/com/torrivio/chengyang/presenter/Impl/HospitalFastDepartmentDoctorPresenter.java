/*
 * Fetches a doctor schedule list for the department id and doctor name the view supplies and hands
 * it to the attached view. getFastDepartmentDoctorList shows a loading indicator and builds the
 * request from doctorScheduleModel. It registers the request and a MyCallBack through
 * BasePresenter.addSubscription. The callback passes the DoctorScheduleListBean or the failure
 * message to the view with tag 1 and hides the loading indicator in onFinish, each only while a
 * view is still attached.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.model.IHospitalFastDepartmentDoctorModel;
import com.torrivio.chengyang.model.Impl.HospitalFastDepartmentDoctorModel;
import com.torrivio.chengyang.presenter.IHospitalFastDepartmentDoctorPresenter;
import com.torrivio.chengyang.view.IHospitalFastDepartmentDoctorView;

public class HospitalFastDepartmentDoctorPresenter extends BasePresenter<IHospitalFastDepartmentDoctorView> implements IHospitalFastDepartmentDoctorPresenter{

    /**
     * One model instance per presenter, created with it and reused for every call of
     * getFastDepartmentDoctorList.
     */
    private final IHospitalFastDepartmentDoctorModel doctorScheduleModel = new HospitalFastDepartmentDoctorModel();

    @Override
    public void getFastDepartmentDoctorList() {
        // With no attached view nothing is shown and no request is made, since both request
        // parameters are read from the view.
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(doctorScheduleModel.getFastDepartmentDoctorList(getView().getDepartmentId(), getView().getDoctorName()),
                    new MyCallBack() {

                        @Override
                        public void onSuccess(Object result) {
                            showDoctorSchedule((DoctorScheduleListBean) result);
                        }

                        public void showDoctorSchedule(DoctorScheduleListBean result) {
                            // The view may have detached while the request ran, so it is checked
                            // again before each callback touches it.
                            if (isViewAttached()) {
                                getView().onSuccess(1, result);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            LogUtils.d("patient source  onFailure:" + code + "   " + msg);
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
}
