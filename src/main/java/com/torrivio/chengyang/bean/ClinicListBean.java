/*
 * Serializable wrapper around a single list of ClinicBean, read and replaced through getList and
 * setList.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class ClinicListBean implements Serializable {
	List<ClinicBean> list;

	public List<ClinicBean> getList() {
		return list;
	}

	public void setList(List<ClinicBean> list) {
		this.list = list;
	}
}
