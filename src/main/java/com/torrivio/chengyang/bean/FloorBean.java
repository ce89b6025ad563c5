/*
 * Describes one floor map and the departments on it. The string fields start as empty strings
 * instead of null, so getters return non-null text until a setter stores null. officedepartments
 * starts as null. Unlike most neighbouring beans, this class does not implement Serializable.
 */
package com.torrivio.chengyang.bean;

import java.util.List;

public class FloorBean {
    String floor_id = "";                //楼层地图id
    String floor_name = "";                //楼层地图名称
    String floor_pic = "";                //楼层地图图片资源路径
    String building_id = "";                //所属的楼层id
    /**
     * The level is text, so the values in the note are compared as strings, and "-1" must be
     * parsed before it can be used as a number.
     */
    String floor_index = "";                //楼层类型 -1地下 1地上

    /**
     * Starts null rather than empty, so callers need a null check before iterating. The setter
     * keeps the given list reference without copying it.
     */
    List<OfficeDepartmentBean> officedepartments = null;//该楼层下的所有科室信息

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

    public String getFloor_pic() {
        return floor_pic;
    }

    public void setFloor_pic(String floor_pic) {
        this.floor_pic = floor_pic;
    }

    public String getBuilding_id() {
        return building_id;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public String getFloor_index() {
        return floor_index;
    }

    public void setFloor_index(String floor_index) {
        this.floor_index = floor_index;
    }

    public List<OfficeDepartmentBean> getOfficedepartments() {
        return officedepartments;
    }

    public void setOfficedepartments(List<OfficeDepartmentBean> officedepartments) {
        this.officedepartments = officedepartments;
    }
}
