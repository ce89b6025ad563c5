/*
 * Declares a generic model type with no methods of its own.
 */
package com.torrivio.chengyang.model;

public interface IFeePaymentFragmentModel<T> {
}
