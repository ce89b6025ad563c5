/*
 * Declares a generic model type with no methods.
 */
package com.torrivio.chengyang.model;

public interface IICCardPayModel<T> {
}
