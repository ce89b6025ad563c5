/*
 * Adds an online patient card by sending the caller's details through ApiWrapper.updatePatient.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.model.IOnLinePatientCardModel;

import io.reactivex.Observable;

public class OnLinePatientCardModel implements IOnLinePatientCardModel<MResponse> {

    @Override
    public Observable<MResponse> addOnLinePatientCard(String name, String idCardNo, String phone, String type) {
        // Only name, idCardNo, phone and type come from the caller. The first, fifth and last
        // slots are sent as empty strings.
        return ApiWrapper.getInstance().updatePatient("", name, idCardNo, phone, "", type, "");
    }
}
