/*
 * Declares a generic model type that declares no methods.
 */
package com.torrivio.chengyang.model;

public interface IHospitalCostsModel<T> {
}
