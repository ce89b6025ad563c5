/*
 * Serializable wrapper whose single public list holds CategoryBean items.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class DepartmentListBean implements Serializable{
    public List<CategoryBean> list;
}
