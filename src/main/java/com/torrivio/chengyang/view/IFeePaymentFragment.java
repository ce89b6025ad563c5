package com.torrivio.chengyang.view;

/**
 * 费用缴纳
 */
public interface IFeePaymentFragment {
}
