/*
 * Ties IHospitalCostsView to BasePresenter and creates a HospitalCostsModel; it declares no
 * request methods, so all of its behaviour comes from BasePresenter.
 */
package com.torrivio.chengyang.presenter.Impl;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.IHospitalCostsModel;
import com.torrivio.chengyang.model.Impl.HospitalCostsModel;
import com.torrivio.chengyang.presenter.IHospitalCostsPresenter;
import com.torrivio.chengyang.view.IHospitalCostsView;

public class HospitalCostsPresenter extends BasePresenter<IHospitalCostsView> implements IHospitalCostsPresenter {

    private final IHospitalCostsModel model = new HospitalCostsModel();

}
