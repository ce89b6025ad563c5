/*
 * Wraps ApiWrapper's appointment and registration detail, cancel, order and register calls,
 * returning each Observable without subscribing, so the caller owns threading and errors. The
 * class keeps no state; every method is a one-line delegation, and the two detail queries differ
 * only in a fixed flag.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.CancelSubscriptionBean;
import com.torrivio.chengyang.bean.OrderBean;
import com.torrivio.chengyang.bean.RegSubDetailBean;
import com.torrivio.chengyang.bean.RegisterBean;
import com.torrivio.chengyang.model.IAppointmentRegisterDesModel;

import io.reactivex.Observable;

/**
 * <p>Description:<预约挂号详情模型类><br>
 */
public class AppointmentRegisterDesModel implements IAppointmentRegisterDesModel<MResponse> {
    @Override
    public Observable<MResponse<RegSubDetailBean>> getAppointmentDetail(String patientId, String deptId, String doctorId, String docScheduleId) {
        // Same query as getRegisterDetail except the second argument is "1" here and "2" there;
        // that flag alone separates the two detail kinds.
        return ApiWrapper.getInstance().queryRegSubDetail(patientId, "1", deptId, doctorId, docScheduleId);
    }

    @Override
    public Observable<MResponse<RegSubDetailBean>> getRegisterDetail(String patientId, String deptId, String doctorId, String docScheduleId) {
        return ApiWrapper.getInstance().queryRegSubDetail(patientId, "2", deptId, doctorId, docScheduleId);
    }

    @Override
    public Observable<MResponse<CancelSubscriptionBean>> cancelAppointmentAction(String appointId) {
        return ApiWrapper.getInstance().cancelSubscription(appointId);
    }

    @Override
    public Observable<MResponse<RegisterBean>> cancelRegister(String orderId) {
        return ApiWrapper.getInstance().cancelRegister(orderId);
    }



    /**
     * All eight strings are forwarded unchanged and in the same order to ApiWrapper.createOrder.
     */
    @Override
    public Observable<MResponse<OrderBean>> createOrder(String patientId, String departId, String userCardId, String doctorCode, String cardType, String paySource, String amount, String distributionMode) {
        return ApiWrapper.getInstance().createOrder(patientId,departId,userCardId,doctorCode,cardType,paySource,amount,distributionMode);
    }

    /**
     * sourceId, paySign and orderNum pass through unchanged; any ordering with createOrder is left
     * to the caller.
     */
    @Override
    public Observable<MResponse<RegisterBean>> addRegister(String sourceId, String paySign, String orderNum) {
        return ApiWrapper.getInstance().addRegister(sourceId,paySign,orderNum);
    }
}
