/*
 * Fetches the default patient and a WeChat configuration for the health screen through ApiWrapper,
 * returning Observables for the caller to subscribe to.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.PatientBean;

import io.reactivex.Observable;

/**
 * <p>Description:知卫生Model<br>
 */
public class MedicalHealthModel implements IMedicalHealthModel<MResponse> {
    @Override
    public Observable<MResponse<PatientBean>> getDefaultPatient() {
        return ApiWrapper.getInstance().queryDefaultPatient();
    }

    @Override
    public Observable<MResponse<Object>> getMedicalHealthModel(String companyId, String timeStamp, String nonceStr, String sign) {
        // companyId, timeStamp, nonceStr and sign are forwarded unchanged; no signing happens in
        // this class.
        return ApiWrapper.getInstance().appWechatConfig(companyId,timeStamp,nonceStr,sign);
    }
}
