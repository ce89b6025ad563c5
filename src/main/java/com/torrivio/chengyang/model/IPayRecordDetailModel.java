/*
 * Fetches a PaidDetailListBean by record id, hospCode, card type code and card number, all passed
 * as Strings.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.PaidDetailListBean;

import io.reactivex.Observable;

public interface  IPayRecordDetailModel<T>{

    Observable<MResponse<PaidDetailListBean>> getPayRecordDetail(String id, String hospCode, String sCardTypeCode, String sCardNo);
}
