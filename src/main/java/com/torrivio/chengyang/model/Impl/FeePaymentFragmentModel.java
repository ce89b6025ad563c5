package com.torrivio.chengyang.model.Impl;

import appnetframe.network.framework.core.MResponse;

import com.torrivio.chengyang.model.IFeePaymentFragmentModel;

/**
 * Description: <缴费碎片模型类>
 */
public class FeePaymentFragmentModel implements IFeePaymentFragmentModel<MResponse> {
}
