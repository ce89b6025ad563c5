/*
 * Queries the clinic queue by business number and the medicine-pickup queue by serial id.
 */
package com.torrivio.chengyang.presenter;

public interface IQueueRemindPresenter {

    void qryClinicQueueByLoginName(String bizNo);

    void qryTakeMedicineQueueInfo(String serialId);
}
