/*
 * Serializable wrapper holding a public list of DoctorBean records.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorListBean implements Serializable {
    public List<DoctorBean> list;
}
