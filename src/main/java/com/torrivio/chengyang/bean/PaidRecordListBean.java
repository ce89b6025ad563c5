/*
 * Serializable wrapper around a public list of PaidRecordBean entries.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class PaidRecordListBean implements Serializable {
    public List<PaidRecordBean> list;
}
