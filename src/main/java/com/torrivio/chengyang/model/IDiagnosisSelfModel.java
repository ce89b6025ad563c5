/*
 * Queries a ClinicSourceListBean from age, sex and symptom ids, all passed as Strings;
 * ISmartGuideModel declares the same method.
 */
package com.torrivio.chengyang.model;

import appframe.network.response.MResponse;

import com.torrivio.chengyang.bean.ClinicSourceListBean;

import io.reactivex.Observable;

public interface IDiagnosisSelfModel {
    Observable<MResponse<ClinicSourceListBean>> queryDepartment(String age, String sex, String beSymptomIds);
}
