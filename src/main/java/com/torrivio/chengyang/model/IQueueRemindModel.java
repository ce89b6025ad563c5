package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.QueueClinicListBean;
import com.torrivio.chengyang.bean.QueueWarnListBean;

import io.reactivex.Observable;

public interface IQueueRemindModel<T> {
    /**
     * Both queries take the same argDeptCodeList string and return a {list:[..]} bean.
     */
    Observable<MResponse<QueueClinicListBean>>  qryClinicQueueByLoginName(String argDeptCodeList);
    Observable<MResponse<QueueWarnListBean>>  qryTakeMedicineQueueInfo(String argDeptCodeList);
}
