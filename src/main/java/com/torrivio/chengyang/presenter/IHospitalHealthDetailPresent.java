/*
 * Fetches one promotion detail, selected by a type string and an id.
 */
package com.torrivio.chengyang.presenter;

public interface IHospitalHealthDetailPresent {

    void getPromotionDetail(String type,String id);
}
