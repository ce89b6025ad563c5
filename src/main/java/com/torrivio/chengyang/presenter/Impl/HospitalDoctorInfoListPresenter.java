/*
 * Fetches the doctor list for the department id held by the attached view. The result goes back
 * under tag 1: the list field on success and the message on failure, with loading shown before the
 * request and closed in onFinish.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.DoctorListBean;
import com.torrivio.chengyang.model.IHospitalDoctorInfoListModel;
import com.torrivio.chengyang.model.Impl.HospitalDoctorInfoListModel;
import com.torrivio.chengyang.presenter.IHospitalDoctorInfoListPresenter;
import com.torrivio.chengyang.view.IHospitalDoctorInfoListView;

public class HospitalDoctorInfoListPresenter extends BasePresenter<IHospitalDoctorInfoListView> implements IHospitalDoctorInfoListPresenter {

    private final IHospitalDoctorInfoListModel model;

    public HospitalDoctorInfoListPresenter() {
        model = new HospitalDoctorInfoListModel();
    }

    @Override
    public void getDoctorList() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // The department id is read from the view once, when the subscription is created.
        addSubscription(model.getDoctorList(getView().getDepartmentId()), new MyCallBack<DoctorListBean>() {
            @Override
            public void onSuccess(DoctorListBean data) {
                showDoctorInfoList(data);
            }

            private void showDoctorInfoList(DoctorListBean data) {
                // The view is checked again because the response may arrive after it has detached.
                if (isViewAttached()) {
                    getView().onSuccess(1, data.list);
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
}
