/*
 * Declares a generic model type that has no methods.
 */
package com.torrivio.chengyang.model;

public interface IHomeFragmentModel<T> {
}
