/*
 * Binds a presenter for the IHospitalCostsFragment view to BasePresenter; it only creates a model
 * and declares no methods of its own, so its behaviour is what BasePresenter provides.
 */
package com.torrivio.chengyang.presenter.Impl;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.IHospitalCostsFragmentModel;
import com.torrivio.chengyang.model.Impl.HospitalCostsFragmentModel;
import com.torrivio.chengyang.presenter.IHospitalCostsFragmentPresenter;
import com.torrivio.chengyang.view.IHospitalCostsFragment;

public class HospitalCostsFragmentPresenter extends BasePresenter<IHospitalCostsFragment> implements IHospitalCostsFragmentPresenter {

    private final IHospitalCostsFragmentModel model = new HospitalCostsFragmentModel();

}
