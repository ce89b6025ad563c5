/*
 * Serializable wrapper around one public list of ReportBean entries; the list is null until
 * assigned.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class ReportListBean implements Serializable {
    public List<ReportBean> list;
}
