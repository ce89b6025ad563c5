/*
 * Serializable holder for one department source entry: nine string fields behind plain getters and
 * setters.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

public class ClinicSourceBean implements Serializable {
	String hospital_id;
	String department_id;
	String department_name;
	/**
	 * Counts are stored as text and start null, so parse them before comparing or subtracting.
	 */
	String left_source;
	String source;
	String department_address;
	/**
	 * Package-private with no default, like the other fields, so an unset getter returns null.
	 */
	String log;
	/**
	 * Held as a string rather than a boolean, so checks on it compare text, and null means it was
	 * never set.
	 */
	String has_source;
	String clinic_date;

	public String getHospital_id() {
		return hospital_id;
	}

	public void setHospital_id(String hospital_id) {
		this.hospital_id = hospital_id;
	}

	public String getDepartment_id() {
		return department_id;
	}

	public void setDepartment_id(String department_id) {
		this.department_id = department_id;
	}

	public String getDepartment_name() {
		return department_name;
	}

	public void setDepartment_name(String department_name) {
		this.department_name = department_name;
	}

	public String getLeft_source() {
		return left_source;
	}

	public void setLeft_source(String left_source) {
		this.left_source = left_source;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getDepartment_address() {
		return department_address;
	}

	public void setDepartment_address(String department_address) {
		this.department_address = department_address;
	}

	public String getLog() {
		return log;
	}

	public void setLog(String log) {
		this.log = log;
	}


	public String getHas_source() {
		return has_source;
	}

	public void setHas_source(String has_source) {
		this.has_source = has_source;
	}

	public String getClinic_date() {
		return clinic_date;
	}

	public void setClinic_date(String clinic_date) {
		this.clinic_date = clinic_date;
	}
}
