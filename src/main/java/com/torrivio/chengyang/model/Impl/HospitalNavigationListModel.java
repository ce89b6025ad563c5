/*
 * Fetches content news for one hospital, with fixed values for the other query slots.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.ContentNewsListBean;
import com.torrivio.chengyang.model.IHospitalNavigationListModel;

import io.reactivex.Observable;

public class HospitalNavigationListModel implements IHospitalNavigationListModel<MResponse> {
    @Override
    public Observable<MResponse<ContentNewsListBean>> getHospitalNavigation(String hospitalId) {
        // Passes hospitalId first, then the fixed "1" and "20", matching
        // HospitalHelpModel.getHospitalHelp exactly.
        return ApiWrapper.getInstance().queryContentNews(hospitalId, "1", "20");
    }
}
