/*
 * Supplies the main appointment screen with a schedule search, the department list and a
 * register-list query, all as ApiWrapper Observables.
 */
package com.torrivio.chengyang.model.Impl;

import appframe.network.response.MResponse;
import appframe.network.retrofit.ApiWrapper;
import appframe.utils.DateUtils;

import com.torrivio.chengyang.bean.DepartmentListBean;
import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.bean.RegisterListBean;
import com.torrivio.chengyang.model.IHospitalAppointmentRegisterModel;

import io.reactivex.Observable;

/**
 * <p>Description:<预约挂号主界面模型类><br>
 */
public class HospitalAppointmentRegisterModel implements IHospitalAppointmentRegisterModel<MResponse> {

    public HospitalAppointmentRegisterModel() {

    }

    @Override
    public Observable<MResponse<DoctorScheduleListBean>> getSearchAction(String deptName, String deptId) {
        // Unlike the fragment models, deptId goes first and "1" second; the dates run from
        // getCurrentDate() to addDay(7) converted with toString(), deptName fills the fifth slot,
        // and "1" and "20" close the call.
        return ApiWrapper.getInstance().queryScheduleByDate(deptId,"1", DateUtils.getCurrentDate(),DateUtils.addDay(7).toString(),
                deptName,"","1","20");
    }

    @Override
    public Observable<MResponse<DepartmentListBean>> getHospitalDepartment() {
        return ApiWrapper.getInstance().queryDepartmentList();
    }

    @Override
    public Observable<MResponse<RegisterListBean>> getFastAppointment() {
        return ApiWrapper.getInstance().queryRegisterList("",3);
    }
}
