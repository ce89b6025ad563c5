/*
 * Declares no members and no supertype; implementing it adds no obligations to a class.
 */
package com.torrivio.chengyang.view;

public interface IHospitalDepartmentDoctorView {
}
