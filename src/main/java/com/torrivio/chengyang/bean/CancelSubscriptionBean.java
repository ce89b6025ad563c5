/*
 * Serializable holder of one subscription record: seventeen string fields, each with a getter and
 * setter pair. It stores whatever is set and does no parsing or checks.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

public class CancelSubscriptionBean implements Serializable {
	/**
	 * Fields have package access and no initializer, so each getter returns null until its setter
	 * runs.
	 */
	String registration_address;
	String department_address;
	String department_name;
	String registration_type;
	/**
	 * Status is a free string with no allowed values defined here, so code that checks it compares
	 * raw text.
	 */
	String status;
	String real_name;
	/**
	 * The fee is held as text, so any arithmetic needs parsing first, and a null or non-numeric
	 * value fails at that point.
	 */
	String sub_diagnostic_fee;
	/**
	 * Date and time fields are plain strings in whatever format was set; nothing here parses or
	 * orders them.
	 */
	String update_date;
	String doctor_name;
	String hospital_name;
	String cancel_time;
	String cli_job_title;
	String clinic_type;
	String subscription_id;
	String clinic_date;
	String clinic_week;
	String visit_time;

	/**
	 * Accessors appear in a different order from the fields, but each getter returns exactly its
	 * own field.
	 */
	public String getSubscription_id() {
		return subscription_id;
	}

	public void setSubscription_id(String subscription_id) {
		this.subscription_id = subscription_id;
	}

	public String getClinic_date() {
		return clinic_date;
	}

	public void setClinic_date(String clinic_date) {
		this.clinic_date = clinic_date;
	}

	public String getClinic_week() {
		return clinic_week;
	}

	public void setClinic_week(String clinic_week) {
		this.clinic_week = clinic_week;
	}

	public String getVisit_time() {
		return visit_time;
	}

	public void setVisit_time(String visit_time) {
		this.visit_time = visit_time;
	}

	public String getRegistration_address() {
		return registration_address;
	}

	public void setRegistration_address(String registration_address) {
		this.registration_address = registration_address;
	}

	public String getDepartment_address() {
		return department_address;
	}

	public void setDepartment_address(String department_address) {
		this.department_address = department_address;
	}

	public String getDepartment_name() {
		return department_name;
	}

	public void setDepartment_name(String department_name) {
		this.department_name = department_name;
	}

	public String getRegistration_type() {
		return registration_type;
	}

	public void setRegistration_type(String registration_type) {
		this.registration_type = registration_type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getReal_name() {
		return real_name;
	}

	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}

	public String getSub_diagnostic_fee() {
		return sub_diagnostic_fee;
	}

	public void setSub_diagnostic_fee(String sub_diagnostic_fee) {
		this.sub_diagnostic_fee = sub_diagnostic_fee;
	}

	public String getUpdate_date() {
		return update_date;
	}

	public void setUpdate_date(String update_date) {
		this.update_date = update_date;
	}

	public String getDoctor_name() {
		return doctor_name;
	}

	public void setDoctor_name(String doctor_name) {
		this.doctor_name = doctor_name;
	}

	public String getHospital_name() {
		return hospital_name;
	}

	public void setHospital_name(String hospital_name) {
		this.hospital_name = hospital_name;
	}

	public String getCancel_time() {
		return cancel_time;
	}

	public void setCancel_time(String cancel_time) {
		this.cancel_time = cancel_time;
	}

	public String getCli_job_title() {
		return cli_job_title;
	}

	public void setCli_job_title(String cli_job_title) {
		this.cli_job_title = cli_job_title;
	}

	public String getClinic_type() {
		return clinic_type;
	}

	public void setClinic_type(String clinic_type) {
		this.clinic_type = clinic_type;
	}
}
