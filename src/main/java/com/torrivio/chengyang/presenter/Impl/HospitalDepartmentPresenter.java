/*
 * Loads the hospital's department list and, for a chosen department, its doctor list. Both methods
 * check that a view is attached, show loading, subscribe to a model call, and hand only the list
 * field of the response to the view. Department results use tag 1 and doctor results use tag 2;
 * the loading indicator closes in onFinish.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.DepartmentListBean;
import com.torrivio.chengyang.bean.DoctorListBean;
import com.torrivio.chengyang.model.IHospitalDepartmentModel;
import com.torrivio.chengyang.model.Impl.HospitalDepartmentModel;
import com.torrivio.chengyang.presenter.IHospitalDepartmentPresenter;
import com.torrivio.chengyang.view.IHospitalDepartmentView;

public class HospitalDepartmentPresenter extends BasePresenter<IHospitalDepartmentView> implements IHospitalDepartmentPresenter {

    private final IHospitalDepartmentModel model;
    public HospitalDepartmentPresenter(){
        model = new HospitalDepartmentModel();
    }

    @Override
    public void getHospitalDepartment() {
        if (!isViewAttached()){
            return;
        }
        getView().showLoading();
        addSubscription(model.getHospitalDepartment(), new MyCallBack<DepartmentListBean>() {
            @Override
            public void onSuccess(DepartmentListBean data) {
               showDepartmentList(data);
            }

            private void showDepartmentList(DepartmentListBean data) {
                if (isViewAttached()){
                    // Only data.list is passed on, not the whole DepartmentListBean.
                    getView().onSuccess(1,data.list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                if (isViewAttached()){
                    getView().onFail(1,msg);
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

    @Override
    public void getDoctorList(String departmentCode) {
        if (!isViewAttached()){
            return;
        }
        getView().showLoading();
        // The caller's department code goes in as the second argument to the model, and an empty
        // string fills the first.
        addSubscription(model.getDoctorList("",departmentCode), new MyCallBack<DoctorListBean>() {
            @Override
            public void onSuccess(DoctorListBean data) {
                showDoctorList(data);
            }

            private void showDoctorList(DoctorListBean data) {
                if (isViewAttached()){
                    // Doctor results are tagged 2 so the view can keep them apart from the
                    // department list under tag 1.
                    getView().onSuccess(2,data.list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (isViewAttached()){
                    // Failures here are reported under tag 1, the same tag that department list
                    // failures use.
                    getView().onFail(1,msg);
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
