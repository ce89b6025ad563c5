/*
 * Holds one top-level category: its id, display name and nested second-level departments. The
 * class is Serializable, and DepartmentBean is too, so the whole tree can be written as one object
 * graph. Fields start null, and setters store values without checks.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一级科室分类及其下属的二级科室（department/qryAllDepartment）
 */
public class CategoryBean implements Serializable {
    String id;
    String category_name;
    List<DepartmentBean> departmentList;		//二级科室

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing entries through
     * it changes this bean.
     */
    public List<DepartmentBean> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<DepartmentBean> departmentList) {
        this.departmentList = departmentList;
    }
}
