/*
 * Ties an IFeePaymentFragment view to a presenter that holds a FeePaymentFragmentModel; the class
 * declares no methods of its own, so everything else comes from BasePresenter.
 */
package com.torrivio.chengyang.presenter.Impl;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.model.IFeePaymentFragmentModel;
import com.torrivio.chengyang.model.Impl.FeePaymentFragmentModel;
import com.torrivio.chengyang.presenter.IFeePaymentFragmetPresenter;
import com.torrivio.chengyang.view.IFeePaymentFragment;

public class FeePaymentFragmentPresenter extends BasePresenter<IFeePaymentFragment> implements IFeePaymentFragmetPresenter {

    private final IFeePaymentFragmentModel feePaymentFragmentModel = new FeePaymentFragmentModel();

}
