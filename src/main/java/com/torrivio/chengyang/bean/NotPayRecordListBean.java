/*
 * Serializable wrapper whose public list holds PaidDetailBean entries.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class NotPayRecordListBean implements Serializable {
    public List<PaidDetailBean> list;
}
