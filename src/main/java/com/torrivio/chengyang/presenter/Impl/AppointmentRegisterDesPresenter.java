/*
 * Drives the appointment and registration detail screen: loading appointment or registration
 * details, cancelling either one, creating an order and adding a registration. Every action
 * follows the same pattern. It returns if the view is detached, shows loading, and passes the
 * model's request with a MyCallBack to addSubscription. The callback then reports back through the
 * view's onSuccess or onFail, tagged with an integer code that tells the view which action
 * finished: 1 appointment detail, 2 registration detail, 3 cancel appointment, 4 create order, 5
 * add registration, 6 cancel registration. Each callback checks that the view is attached before
 * touching it, and each one dismisses loading in onFinish rather than in the success and failure
 * paths.
 */
package com.torrivio.chengyang.presenter.Impl;

import appframe.network.retrofit.callback.MyCallBack;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.bean.CancelSubscriptionBean;
import com.torrivio.chengyang.bean.OrderBean;
import com.torrivio.chengyang.bean.RegSubDetailBean;
import com.torrivio.chengyang.bean.RegisterBean;
import com.torrivio.chengyang.model.IAppointmentRegisterDesModel;
import com.torrivio.chengyang.model.Impl.AppointmentRegisterDesModel;
import com.torrivio.chengyang.presenter.IAppointmentRegisterDesPresenter;
import com.torrivio.chengyang.view.IAppointmentRegisterDesView;

public class AppointmentRegisterDesPresenter extends BasePresenter<IAppointmentRegisterDesView>
        implements IAppointmentRegisterDesPresenter {

    /**
     * The model is created with the presenter and kept for its whole life. Every action goes
     * through it.
     */
    private final IAppointmentRegisterDesModel appointmentRegisterDesModel = new AppointmentRegisterDesModel();

    @Override
    public void getAppointmentDetail() {
        if (!isViewAttached()) return;
        getView().showLoading();
        // The appointment id is read from the view at call time, not passed in. The three trailing
        // arguments are always empty strings.
        addSubscription(appointmentRegisterDesModel.getAppointmentDetail(getView().getSubScriptionId(),
                "", "", ""), new MyCallBack() {
            @Override
            public void onSuccess(Object o) {
                // The result is cast to RegSubDetailBean, so a model result of any other type
                // makes this cast throw a ClassCastException.
                handleAppointmentDetail((RegSubDetailBean) o);   //预约挂号详情
            }

            protected void handleAppointmentDetail(RegSubDetailBean result) {
                if (isViewAttached()) {
                    // Code 1 marks this as appointment detail. Registration detail delivers the
                    // same bean type under code 2, so the view has to tell them apart by the code
                    // alone.
                    getView().onSuccess(1, result);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                LogUtils.d("subscription  onFailure:" + errorCode + "   " + errorMessage);
                if (isViewAttached()) {
                    getView().onFail(1, errorMessage);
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
    public void getRegisterDetail() {
        if (!isViewAttached()) return;
        getView().showLoading();
        // Same as getAppointmentDetail, except that the id comes from getRegisterId and the result
        // and failure use code 2.
        addSubscription(appointmentRegisterDesModel.getRegisterDetail(getView().getRegisterId(),
                "", "", ""), new MyCallBack() {
            @Override
            public void onSuccess(Object o) {
                handleRegisterDetail((RegSubDetailBean) o);     //挂号详情
            }

            protected void handleRegisterDetail(RegSubDetailBean result) {
                if (isViewAttached()) {
                    getView().onSuccess(2, result);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                LogUtils.d("subscription  onFailure:" + errorCode + "   " + errorMessage);
                if (isViewAttached()) {
                    getView().onFail(2, errorMessage);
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
    public void cancelAppointmentAction(String subscriptionId) {
        if (!isViewAttached()) return;
        getView().showLoading();
        addSubscription(appointmentRegisterDesModel.cancelAppointmentAction(subscriptionId), new MyCallBack() {
            @Override
            public void onSuccess(Object o) {
                // Cancelling an appointment yields a CancelSubscriptionBean, reported under code
                // 3.
                handleCancelAppointment((CancelSubscriptionBean) o);    //取消预约挂号
            }

            protected void handleCancelAppointment(CancelSubscriptionBean result) {
                if (isViewAttached()) {
                    getView().onSuccess(3, result);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                LogUtils.d("subscription  onFailure:" + errorCode + "   " + errorMessage);
                if (isViewAttached()) {
                    getView().onFail(3, errorMessage);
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
    public void cancelRegister(String registerId) {
        if (!isViewAttached()) return;
        getView().showLoading();
        addSubscription(appointmentRegisterDesModel.cancelRegister(registerId), new MyCallBack() {
            @Override
            public void onSuccess(Object o) {
                // Cancelling a registration yields a RegisterBean, the same type that addRegister
                // returns. The two are told apart only by codes 6 and 5.
                handleCancelRegister((RegisterBean) o);    //取消挂号
            }

            protected void handleCancelRegister(RegisterBean result) {
                if (isViewAttached()) {
                    getView().onSuccess(6, result);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                LogUtils.d("subscription  onFailure:" + errorCode + "   " + errorMessage);
                if (isViewAttached()) {
                    getView().onFail(6, errorMessage);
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
    public void createOrder(String hospId, String hospCode, String customerPatientId, String customerPatientName, String deviceType, String extra, String extra2, String extra3) {
        if (!isViewAttached()) return;
        getView().showLoading();
        addSubscription(appointmentRegisterDesModel.createOrder(hospId, hospCode, customerPatientId, customerPatientName, deviceType, extra, extra2, extra3), new MyCallBack() {
            @Override
            public void onSuccess(Object o) {
                // The OrderBean is handed to the view under code 4. Whatever the view does next,
                // for example using its id in addRegister, happens outside this class.
                handleCreateOrder((OrderBean) o); //创建订单
            }

            protected void handleCreateOrder(OrderBean result) {
                if (isViewAttached()) {
                    getView().onSuccess(4, result);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                LogUtils.d("subscription  onFailure:" + errorCode + "   " + errorMessage);
                if (isViewAttached()) {
                    getView().onFail(4, errorMessage);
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
    public void addRegister(String subscribeId, String isAppointmentReg, String orderId) {
        if (!isViewAttached()) return;
        getView().showLoading();
        addSubscription(appointmentRegisterDesModel.addRegister(subscribeId, isAppointmentReg, orderId), new MyCallBack() {
            @Override
            public void onSuccess(Object o) {
                handleAddRegister((RegisterBean) o);    //添加挂号
            }

            protected void handleAddRegister(RegisterBean result) {
                if (isViewAttached()) {
                    getView().onSuccess(5, result);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // Failures are logged with their error code before the message is passed to the
                // view under the same code 5 that success would use.
                LogUtils.d("subscription  onFailure:" + errorCode + "   " + errorMessage);
                if (isViewAttached()) {
                    getView().onFail(5, errorMessage);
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
