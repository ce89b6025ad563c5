/*
 * Loads the list of doctors for one patient and hands it to the attached view, with a loading
 * indicator around the request. getMyDoctor starts the model query through addSubscription. The
 * callback casts the result and passes its list to the view under request code 1. Errors are
 * reported under the same code, and onFinish closes the loading indicator. Every view call is
 * guarded by isViewAttached because the view may detach while the request is in flight.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.MyDoctorListBean;
import com.torrivio.chengyang.model.IMyDoctorModel;
import com.torrivio.chengyang.model.Impl.MyDoctorModel;
import com.torrivio.chengyang.presenter.IMyDoctorPresenter;
import com.torrivio.chengyang.view.IMyDoctorView;

public class MyDoctorPresenter extends BasePresenter<IMyDoctorView> implements IMyDoctorPresenter {

    private final IMyDoctorModel doctorModel = new MyDoctorModel();

    public MyDoctorPresenter() {

    }


    @Override
    public void getMyDoctor(String patientId) {
        // Nothing is sent when no view is attached, so a result never arrives without a view to
        // show it.
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(doctorModel.queryMyDoctor(patientId), new MyCallBack() {
                @Override
                public void onSuccess(Object data) {
                    deliverDoctorList((MyDoctorListBean) data);
                }

                public void deliverDoctorList(MyDoctorListBean doctorList) {
                    if (isViewAttached()) {
                        getView().onSuccess(1, doctorList.list);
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

}
