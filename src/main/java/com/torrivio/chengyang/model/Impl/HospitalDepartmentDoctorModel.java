package com.torrivio.chengyang.model.Impl;

import appnetframe.network.framework.core.MResponse;

import com.torrivio.chengyang.model.IHospitalDepartmentDoctorModel;

/**
 * Description: <医院科室模型类>
 */
public class HospitalDepartmentDoctorModel implements IHospitalDepartmentDoctorModel<MResponse> {

}
