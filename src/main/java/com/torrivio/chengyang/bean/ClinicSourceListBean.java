/*
 * Serializable pair of public ClinicSourceBean lists, one for outpatient sources and one for
 * departments.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class ClinicSourceListBean implements Serializable {
    public List<ClinicSourceBean> outpatientSourceList;
    public List<ClinicSourceBean> departments;
}
