/*
 * Fetches hospital costs by patient and card, and daily expenses paged through string page and row
 * counts.
 */
package com.torrivio.chengyang.presenter;

public interface IHospitalCostsDetailPresenter {

    void getHospitalCosts(String patientId, String cardNo);

    void  queryHospitalDayExpense(String patientId,String cardTypeCode,String cardNo,String page,String rows);
}
