/*
 * Declares a generic model type with an empty body.
 */
package com.torrivio.chengyang.model;

public interface IHospitalDepartmentDoctorModel<T> {
}
