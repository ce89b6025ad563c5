/*
 * Declares a generic model type with no members.
 */
package com.torrivio.chengyang.model;

public interface IHospitalCostsFragmentModel<T> {
}
