/*
 * Fetches advisory-department data for a hospital by delegating to NetWorkRequest, which reports
 * the outcome through the caller's listener rather than a return value; the class holds no state.
 */
package com.torrivio.chengyang.model.Impl;

import appnetframe.network.framework.core.IResponseListener;
import appnetframe.network.framework.core.MResponse;

import com.torrivio.chengyang.model.IAdvisoryDepartmentModel;
import com.torrivio.chengyang.request.NetWorkRequest;

/**
 * Description: <咨询部门模型类>
 */
public class AdvisoryDepartmentModel implements IAdvisoryDepartmentModel<MResponse> {
    public AdvisoryDepartmentModel() {

    }
    @Override
    public void getAdvisoryDepartment(String hospitalId, IResponseListener<MResponse> responseListener) {
        NetWorkRequest.getDoctorAdvisory(hospitalId, responseListener);
    }
}
