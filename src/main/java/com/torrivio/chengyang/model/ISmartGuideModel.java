/*
 * Fetches a PartListBean by tag, a PartBean by downTag and downValue, and a ClinicSourceListBean
 * by age, sex and symptom ids.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.ClinicSourceListBean;
import com.torrivio.chengyang.bean.PartBean;
import com.torrivio.chengyang.bean.PartListBean;

import io.reactivex.Observable;

public interface ISmartGuideModel {

    Observable<MResponse<PartListBean>> getBodyPartsInfo(String tag);
    Observable<MResponse<PartBean>> getSymptomList(String downTag , String downValue);
    /**
     * Has the same signature as IDiagnosisSelfModel.queryDepartment, so a single class can
     * implement both.
     */
    Observable<MResponse<ClinicSourceListBean>> queryDepartment(String age, String sex, String beSymptomIds);
}
