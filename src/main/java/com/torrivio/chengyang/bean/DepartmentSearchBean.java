/*
 * Holds where a department sits: its hospital, building and floor ids and names, plus the floor's
 * position. DepartmentBusynessBean extends this class with no fields of its own. Any field added
 * or removed here therefore also changes what that subclass carries.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 科室查找结果：科室所在楼宇和楼层，点击后打开楼层地图
 */
public class DepartmentSearchBean implements Serializable {
    /**
     * All ids here are Strings and are never converted, so compare them with equals() and check
     * for null first.
     */
    String hospital_id;
    String department_id;
    String department_name;
    String building_id;
    String building_name;
    String floor_id;
    String floor_name;
    /**
     * Stored as text. Parse it before treating it as a number: Integer.parseInt("3") gives 3. A
     * null value or non-numeric text makes that call throw.
     */
    String floor_index;		//楼层序号

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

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

    public String getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public String getFloor_id() {
        return floor_id;
    }

    public void setFloor_id(String floor_id) {
        this.floor_id = floor_id;
    }

    public String getFloor_name() {
        return floor_name;
    }

    public void setFloor_name(String floor_name) {
        this.floor_name = floor_name;
    }

    public String getFloor_index() {
        return floor_index;
    }

    public void setFloor_index(String floor_index) {
        this.floor_index = floor_index;
    }
}
