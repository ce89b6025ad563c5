/*
 * Loads a department's introduction by deptId and a doctor's profile by docNo, each through one
 * ApiWrapper query returning an Observable of DepartmentBean or DoctorBean.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;

import com.torrivio.chengyang.bean.DepartmentBean;
import com.torrivio.chengyang.bean.DoctorBean;
import com.torrivio.chengyang.model.IHospitalDepartmentIntroduceModel;

import io.reactivex.Observable;

/**
 * <p>Description:<科室介绍模型类><br>
 */
public class HospitalDepartmentIntroduceModel implements IHospitalDepartmentIntroduceModel<MResponse> {
    @Override
    public Observable<MResponse<DepartmentBean>> getDepartmentIntroduce(String deptId) {
        // queryDepartment here takes one argument; DiagnosisSelfModel calls a three-argument
        // queryDepartment with a different payload.
        return ApiWrapper.getInstance().queryDepartment(deptId);
    }

    @Override
    public Observable<MResponse<DoctorBean>> getDoctorIntroduce(String docNo) {
        return ApiWrapper.getInstance().queryDoctor(docNo);
    }
}
