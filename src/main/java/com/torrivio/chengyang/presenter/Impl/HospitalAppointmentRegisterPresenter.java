/*
 * Drives the appointment registration screen with three model requests: a doctor-schedule search,
 * the hospital's department list and a list of fast appointments. Each starts only while a view is
 * attached and is handed to addSubscription with an anonymous MyCallBack. That callback casts the
 * result, re-checks attachment and calls the view's onSuccess or onFail with a code: 1 for
 * departments, 2 for fast appointments, 3 for the search. The search reads its keyword and
 * department id from the view and does not start on an empty keyword.
 */
package com.torrivio.chengyang.presenter.Impl;

import android.text.TextUtils;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.DepartmentListBean;
import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.bean.RegisterListBean;
import com.torrivio.chengyang.model.IHospitalAppointmentRegisterModel;
import com.torrivio.chengyang.model.Impl.HospitalAppointmentRegisterModel;
import com.torrivio.chengyang.presenter.IHospitalAppointmentRegisterPresenter;
import com.torrivio.chengyang.view.IHospitalAppointmentRegisterView;
import com.torrivio.jiyifuyuan.R;

public class HospitalAppointmentRegisterPresenter extends BasePresenter<IHospitalAppointmentRegisterView> implements IHospitalAppointmentRegisterPresenter {

    /**
     * Public constant with the value 1, the same code that department results are reported with
     * below.
     */
    public static final int REQUEST_DEPARTMENT = 1;

    private final IHospitalAppointmentRegisterModel model = new HospitalAppointmentRegisterModel();

    @Override
    public void getSearchAction() {
        if (isViewAttached()) {
            // TextUtils.isEmpty is true for both null and an empty keyword; in that case only a
            // toast from the string resources is shown, with no loading indicator and no request.
            if (TextUtils.isEmpty(getView().getKeyValue())) {
                getView().showToast(MyApplication.mInstance.getResources().getString(R.string.search_empty));
            } else {
                getView().showLoading();
                // Keyword and department id are both read from the view at this moment and sent to
                // the model together.
                addSubscription(model.getSearchAction(getView().getKeyValue(), getView().getDepartmentId()), new MyCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        DoctorScheduleListBean bean = (DoctorScheduleListBean) obj;
                        showDoctorSchedules(bean);
                    }

                    public void showDoctorSchedules(DoctorScheduleListBean bean) {
                        if (isViewAttached()) {
                            // Unlike the other two requests, the search passes the whole bean
                            // rather than its list.
                            getView().onSuccess(3, bean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils.d("hospitalAppoint  onFailure:" + code + "   " + msg);
                        if (isViewAttached()) {
                            getView().onFail(3, msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (isViewAttached()) {
                            // Closes the indicator shown before the request; showLoading is called
                            // only on the non-empty branch, so the two stay paired.
                            getView().closeLoading();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void getHospitalDepartment() {
        if (isViewAttached()) {
            getView().showLoading();
            addSubscription(model.getHospitalDepartment(), new MyCallBack() {
                @Override
                public void onSuccess(Object obj) {
                    DepartmentListBean bean = (DepartmentListBean) obj;
                    showDepartments(bean);
                }

                public void showDepartments(DepartmentListBean bean) {
                    if (isViewAttached()) {
                        // Only the list field is passed on, tagged 1.
                        getView().onSuccess(1, bean.list);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d("hospitalAppoint  onFailure:" + code + "   " + msg);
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
    public void getFastAppointment() {
        if (isViewAttached()) {
            // Takes no input from the view; the model alone decides what is fetched.
            getView().showLoading();
            addSubscription(model.getFastAppointment(), new MyCallBack() {
                @Override
                public void onSuccess(Object obj) {
                    RegisterListBean bean = (RegisterListBean) obj;
                    showFastAppointments(bean);
                }

                public void showFastAppointments(RegisterListBean bean) {
                    if (isViewAttached()) {
                        // Tagged 2 so the view can tell these registrations apart from
                        // departments.
                        getView().onSuccess(2, bean.list);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d("guider source  onFailure:" + code + "   " + msg);
                    if (isViewAttached()) {
                        getView().onFail(2, msg);
                    }
                }

                @Override
                public void onFinish() {
                    if(isViewAttached()){
                        getView().closeLoading();
                    }
                }
            });
        }
    }
}
