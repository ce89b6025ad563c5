/*
 * Pages through promotions using String pageSize and pageIndex, and reports through
 * NetResponseListener instead of an Observable.
 */
package com.torrivio.chengyang.model;

import com.torrivio.chengyang.listener.NetResponseListener;

public interface IHospitalHealthPromotionModel {

    void getHealthPromotion(String pageSize ,String pageIndex ,String altAlgCode, NetResponseListener response);
}
