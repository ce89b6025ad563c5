/*
 * Loads the department and doctor introductions for an introduction view. Each method reads one id
 * from the attached view, requests the matching bean through the model, and reports the outcome
 * under a fixed tag: 1 for the department and 2 for the doctor. Success and failure share that
 * tag, and the loading indicator shown before the request is closed in onFinish if the view is
 * still attached.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.DepartmentBean;
import com.torrivio.chengyang.bean.DoctorBean;
import com.torrivio.chengyang.model.IHospitalDepartmentIntroduceModel;
import com.torrivio.chengyang.model.Impl.HospitalDepartmentIntroduceModel;
import com.torrivio.chengyang.presenter.IHospitalDepartmentIntroducePresenter;
import com.torrivio.chengyang.view.IHospitalDepartmentIntroduceView;

public class HospitalDepartmentIntroducePresenter extends BasePresenter<IHospitalDepartmentIntroduceView> implements IHospitalDepartmentIntroducePresenter {

    private final IHospitalDepartmentIntroduceModel model;

    public HospitalDepartmentIntroducePresenter() {
        model = new HospitalDepartmentIntroduceModel();
    }

    @Override
    public void getDepartmentIntroduce() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // The department id is read from the view when the request is built; the resulting
        // DepartmentBean is passed on whole.
        addSubscription(model.getDepartmentIntroduce(getView().getDepartmentId()), new MyCallBack<DepartmentBean>() {
            @Override
            public void onSuccess(DepartmentBean data) {
                showDepartmentIntroduce(data);
            }

            // The view is checked again because it may have detached while the request was in
            // flight.
            private void showDepartmentIntroduce(DepartmentBean data) {
                if (isViewAttached()) {
                    getView().onSuccess(1, data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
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

    @Override
    public void getDoctorIntroduce() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // Uses the view's doctor id rather than the department id, and the DoctorBean reaches the
        // view under tag 2.
        addSubscription(model.getDoctorIntroduce(getView().getDoctorId()), new MyCallBack<DoctorBean>() {
            @Override
            public void onSuccess(DoctorBean data) {
                showDoctorIntroduce(data);
            }

            private void showDoctorIntroduce(DoctorBean data) {
                if (isViewAttached()) {
                    getView().onSuccess(2, data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                if (isViewAttached()) {
                    // Failures keep tag 2, so the view can tell a failed doctor load from a failed
                    // department load.
                    getView().onFail(2, msg);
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
