package com.torrivio.chengyang.model.Impl;

import appnetframe.network.framework.core.MResponse;

import com.torrivio.chengyang.model.IHospitalCostsModel;

/**
 * Description: <住院费用模型层>
 */
public class HospitalCostsModel implements IHospitalCostsModel<MResponse> {
}
