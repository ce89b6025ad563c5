package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.QueueWarnBean;

import io.reactivex.Observable;

public interface IQueueRemindModel<T> {
    /**
     * Both queries take the same argDeptCodeList string and return QueueWarnBean.
     */
    Observable<MResponse<QueueWarnBean>>  qryClinicQueueByLoginName(String argDeptCodeList);
    Observable<MResponse<QueueWarnBean>>  qryTakeMedicineQueueInfo(String argDeptCodeList);
}
