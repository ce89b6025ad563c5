/*
 * Serializable doctor record of nine string fields, each reached through a plain getter and
 * setter.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

public class DoctorBean implements Serializable {
	/**
	 * No field has an initializer, so every getter returns null until its setter runs, and display
	 * code must handle null.
	 */
	String doctor_id;
	String doctor_name;
	String doctor_specialty;
	String doctor_summary;
	String cli_job_title;
	/**
	 * The photo is kept as a plain string; nothing here loads or checks it.
	 */
	String photo;
	String clinic_type;
	String phone;
	String logo_name;

	/**
	 * Accessors for logo_name and phone come first, out of field order, but each still maps
	 * one-to-one to its own field.
	 */
	public String getLogo_name() {
		return logo_name;
	}

	public void setLogo_name(String logo_name) {
		this.logo_name = logo_name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getDoctor_id() {
		return doctor_id;
	}

	public void setDoctor_id(String doctor_id) {
		this.doctor_id = doctor_id;
	}

	public String getDoctor_name() {
		return doctor_name;
	}

	public void setDoctor_name(String doctor_name) {
		this.doctor_name = doctor_name;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getDoctor_specialty() {
		return doctor_specialty;
	}

	public void setDoctor_specialty(String doctor_specialty) {
		this.doctor_specialty = doctor_specialty;
	}

	public String getDoctor_summary() {
		return doctor_summary;
	}

	public void setDoctor_summary(String doctor_summary) {
		this.doctor_summary = doctor_summary;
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
