/*
 * Serializable wrapper around one public list of DepartmentBusynessBean items.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class DepartmentBusynessListBean implements Serializable{
    public List<DepartmentBusynessBean> list;
}
