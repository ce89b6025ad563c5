/*
 * Fetches content news for one hospital through ApiWrapper, with the other query values fixed.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.ContentNewsListBean;
import com.torrivio.chengyang.model.IHospitalHelpModel;

import io.reactivex.Observable;

public class HospitalHelpModel implements IHospitalHelpModel<MResponse> {

    @Override
    public Observable<MResponse<ContentNewsListBean>> getHospitalHelp(String hospitalId) {
        // Same arguments as HospitalNavigationListModel.getHospitalNavigation, so both models make
        // an identical ApiWrapper call for a given hospital.
        return ApiWrapper.getInstance().queryContentNews(hospitalId, "1", "20");
    }
}
