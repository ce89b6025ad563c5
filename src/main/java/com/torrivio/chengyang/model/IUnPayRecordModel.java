package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.NotPayRecordListBean;

import io.reactivex.Observable;

/**
 * Description: <线下缴费记录模型层<br>
 */
public interface IUnPayRecordModel<T> {
    /**
     * <p>Title: <获取门诊缴费记录><br>
     */
    public abstract Observable<MResponse<NotPayRecordListBean>> getUnPayRecorderDetail(String cid, String patientId, String tnumber, String startDateStr, String endDatestr,
                                                                                       String paystate);

}
