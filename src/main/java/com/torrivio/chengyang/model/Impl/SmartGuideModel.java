/*
 * Backs a guided lookup that moves from body parts to symptoms to clinic sources. Each method
 * forwards its codes or text to one ApiWrapper call and returns that Observable unchanged, with no
 * checks on its arguments.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.ClinicSourceListBean;
import com.torrivio.chengyang.bean.PartBean;
import com.torrivio.chengyang.bean.PartListBean;
import com.torrivio.chengyang.model.ISmartGuideModel;

import io.reactivex.Observable;

public class SmartGuideModel implements ISmartGuideModel {

    @Override
    public Observable<MResponse<PartListBean>> getBodyPartsInfo(String parentCode) {
        return ApiWrapper.getInstance().queryPartList(parentCode);
    }

    /**
     * Takes a part code along with the parent code and passes both in the same order to
     * ApiWrapper.getSymptomList.
     */
    @Override
    public Observable<MResponse<PartBean>> getSymptomList(String parentCode, String partCode) {
        return ApiWrapper.getInstance().getSymptomList(parentCode, partCode);
    }

    /**
     * The symptom description, text and code go to queryDepartment in the order given. All three
     * are Strings, so a swapped argument would not be caught when compiling.
     */
    @Override
    public Observable<MResponse<ClinicSourceListBean>> queryDepartment(String symptomDescribe, String symptomText, String symptomCode) {
        return ApiWrapper.getInstance().queryDepartment(symptomDescribe, symptomText, symptomCode);
    }


}
