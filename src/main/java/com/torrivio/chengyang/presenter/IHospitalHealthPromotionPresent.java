/*
 * Searches health promotion items by type and keyword, one page index at a time.
 */
package com.torrivio.chengyang.presenter;

public interface IHospitalHealthPromotionPresent {

    void getHealthPromotion(String type,String keyword, String pageIndex);
}
