package com.torrivio.chengyang.model.Impl;

import appnetframe.network.framework.core.MResponse;

import com.torrivio.chengyang.model.IHospitalCostsFragmentModel;

/**
 * <p>Description:<住院费用碎片><br>
 */
public class HospitalCostsFragmentModel implements IHospitalCostsFragmentModel<MResponse> {

}
