/*
 * Binds an IPaymentRecordView to BasePresenter's view handling without adding any request methods
 * of its own.
 */
package com.torrivio.chengyang.presenter.Impl;

import com.torrivio.chengyang.base.BasePresenter;
import com.torrivio.chengyang.presenter.IPaymentRecordPresenter;
import com.torrivio.chengyang.view.IPaymentRecordView;

public class PaymentRecordPresenter extends BasePresenter<IPaymentRecordView> implements IPaymentRecordPresenter {
}
