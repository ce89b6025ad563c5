/*
 * Serializable wrapper exposing one public list of QueueRemindBean entries; the list is null until
 * assigned.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class QueueRemindListBean implements Serializable {
    public List<QueueRemindBean> list;
}
