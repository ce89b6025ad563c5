package com.torrivio.chengyang.presenter;

/**
 * 说明：缴费大厅，页面对应的presenter接口
 */

public interface IFeePaymentFragmetPresenter {

}
