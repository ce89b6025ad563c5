/*
 * Declares appointment and registration calls, each returning an RxJava Observable of an MResponse
 * that wraps a bean; a caller gets the result by subscribing. The type parameter T appears in no
 * method signature.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.CancelSubscriptionBean;
import com.torrivio.chengyang.bean.OrderBean;
import com.torrivio.chengyang.bean.RegSubDetailBean;
import com.torrivio.chengyang.bean.RegisterBean;

import io.reactivex.Observable;

public interface IAppointmentRegisterDesModel<T> {
    Observable<MResponse<CancelSubscriptionBean>> cancelAppointmentAction(String appointId);
    /**
     * getRegisterDetail and getAppointmentDetail take the same four Strings and return the same
     * RegSubDetailBean, so swapping one call for the other still compiles.
     */
    Observable<MResponse<RegSubDetailBean>> getRegisterDetail(String doctorCode, String scheduleId, String hisAlgCode, String crmDeptId);
    Observable<MResponse<RegSubDetailBean>> getAppointmentDetail(String doctorCode, String scheduleId, String hisAlgCode,String crmDeptId);
    /**
     * Takes eight Strings in a fixed order; because every parameter is a String, a misordered
     * argument compiles without error.
     */
    Observable<MResponse<OrderBean>> createOrder(String registerId, String paid, String patientId, String appointId, String feeType, String bizSource, String bizOrderId, String payScene);
    /**
     * addRegister and cancelRegister both yield a RegisterBean.
     */
    Observable<MResponse<RegisterBean>> addRegister(String patientFid, String doctorId, String hisAlgCode);
    Observable<MResponse<RegisterBean>> cancelRegister(String registId);
}
