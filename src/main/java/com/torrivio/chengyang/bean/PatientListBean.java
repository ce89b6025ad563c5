/*
 * Serializable wrapper around a public list of PatientBean entries.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 就诊人卡信息
 */
public class PatientListBean implements Serializable {
    public List<PatientBean>list;
}
