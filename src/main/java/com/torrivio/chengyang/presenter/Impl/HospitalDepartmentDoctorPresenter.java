/*
 * Presenter for the department doctor screen that only builds its doctor model in the constructor;
 * it declares no request methods, so it adds nothing beyond what BasePresenter provides.
 */
package com.torrivio.chengyang.presenter.Impl;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.IHospitalDepartmentDoctorModel;
import com.torrivio.chengyang.model.Impl.HospitalDepartmentDoctorModel;
import com.torrivio.chengyang.presenter.IHospitalDepartmentDoctorPresenter;
import com.torrivio.chengyang.view.IHospitalDepartmentDoctorView;

public class HospitalDepartmentDoctorPresenter extends BasePresenter<IHospitalDepartmentDoctorView> implements IHospitalDepartmentDoctorPresenter {

    private final IHospitalDepartmentDoctorModel model;
    public HospitalDepartmentDoctorPresenter(){
        model = new HospitalDepartmentDoctorModel();
    }
}
