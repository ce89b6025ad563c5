/*
 * Serializable wrapper around one public list of DepartmentQueueBean items.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class DepartmentQueueListBean implements Serializable{
    public List<DepartmentQueueBean> list;
}
