/*
 * Fetches the doctor list of one department by reusing the same ApiWrapper endpoint as the
 * department screen.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.DoctorListBean;
import com.torrivio.chengyang.model.IHospitalDoctorInfoListModel;

import io.reactivex.Observable;

public class HospitalDoctorInfoListModel implements IHospitalDoctorInfoListModel<MResponse> {
    @Override
    public Observable<MResponse<DoctorListBean>> getDoctorList(String departmentId) {
        // Same call as HospitalDepartmentModel.getDoctorList, except the second argument is fixed
        // to an empty string, not a caller-supplied key.
        return ApiWrapper.getInstance().queryDoctorList(departmentId, "");
    }
}
