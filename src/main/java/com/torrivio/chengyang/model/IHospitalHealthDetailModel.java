/*
 * Fetches one promotion by id and altAlgCode and reports JSON or an error message through
 * NetResponseListener.
 */
package com.torrivio.chengyang.model;

import com.torrivio.chengyang.listener.NetResponseListener;

public interface IHospitalHealthDetailModel {

    void getPromotionDeatil(String strPromoId, String altAlgCode, NetResponseListener response);
}
