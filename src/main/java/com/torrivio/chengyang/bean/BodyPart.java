/*
 * Holder for one body part and its symptoms, exposed through plain getters and setters.
 */
package com.torrivio.chengyang.bean;

import java.util.List;

public class BodyPart {
	/**
	 * Id and name start as empty strings, so their getters return "" rather than null when unset.
	 */
	String part_id = "";
	String part_name = "";
	/**
	 * Symptom ids, names and the detail list start null, so callers must check them before use.
	 */
	String symptom_ids = null;
	String symptom_names = null;
	List<PartDetailBean> part_Symptoms = null;

	public String getPart_id() {
		return part_id;
	}

	public void setPart_id(String part_id) {
		this.part_id = part_id;
	}

	public String getPart_name() {
		return part_name;
	}

	public void setPart_name(String part_name) {
		this.part_name = part_name;
	}

	public String getSymptom_ids() {
		return symptom_ids;
	}

	public void setSymptom_ids(String symptom_ids) {
		this.symptom_ids = symptom_ids;
	}

	public String getSymptom_names() {
		return symptom_names;
	}

	public void setSymptom_names(String symptom_names) {
		this.symptom_names = symptom_names;
	}

	public List<PartDetailBean> getPart_Symptoms() {
		return part_Symptoms;
	}

	public void setPart_Symptoms(List<PartDetailBean> part_Symptoms) {
		this.part_Symptoms = part_Symptoms;
	}

}
