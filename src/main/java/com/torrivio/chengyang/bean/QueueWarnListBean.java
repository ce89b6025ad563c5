/*
 * Serializable wrapper around one public list of QueueWarnBean entries; the list is null until
 * assigned.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class QueueWarnListBean implements Serializable {
    public List<QueueWarnBean> list;

}
