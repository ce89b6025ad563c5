/*
 * Holds one department's id, name, address, logo, feature text and summary as Strings. It serves
 * both the department-introduction result and the nested entries of CategoryBean. Its
 * department_id and department_name fields share names with DepartmentSearchBean, but the two
 * classes are unrelated types and cannot stand in for each other.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 科室介绍（department/qryDeptIntroduce），也是 CategoryBean 的二级科室
 */
public class DepartmentBean implements Serializable {
    /**
     * The id is a String, so compare it with equals() rather than ==; two equal ids held in
     * separate String objects fail an == test.
     */
    String department_id;
    String department_name;
    String department_address;
    /**
     * Stored as given, with no format check; a null here simply means it was never set.
     */
    String department_logo;
    String department_feature;
    String department_summary;

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getDepartment_address() {
        return department_address;
    }

    public void setDepartment_address(String department_address) {
        this.department_address = department_address;
    }

    public String getDepartment_logo() {
        return department_logo;
    }

    public void setDepartment_logo(String department_logo) {
        this.department_logo = department_logo;
    }

    public String getDepartment_feature() {
        return department_feature;
    }

    public void setDepartment_feature(String department_feature) {
        this.department_feature = department_feature;
    }

    public String getDepartment_summary() {
        return department_summary;
    }

    public void setDepartment_summary(String department_summary) {
        this.department_summary = department_summary;
    }
}
