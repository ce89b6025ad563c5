/*
 * Describes one department together with two lists of that department's doctors, as a serializable
 * bean. The department fields are package-private and reached through accessors. hasScheduleFlag
 * is a primitive boolean, so it defaults to false. The two DoctorScheduleBean lists are public
 * fields with no accessors; nothing here fills them, so they stay null until assigned.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 专属号源的对象
 */
public class DoctorScheduleListBean implements Serializable{
    String department_id;		//科室id
    String department_name;		//科室名称
    String department_code;	//科室代码
    String department_logo;		//科室的logo
    String department_feature;	//科室特色
    String department_address;	//科室地点
    /**
     * Because the flag is a primitive boolean, its getter follows the is- prefix convention
     * (isHasScheduleFlag) rather than get-.
     */
    boolean hasScheduleFlag;//科室是否有专属号源被选中
    /**
     * Held as one String, not a list; the typed doctor lists are the two public fields below.
     */
    String scheduleSourceList;	//专属号源list
    String department_summary;
    /**
     * Both lists hold DoctorScheduleBean items and are independent of each other; this class
     * neither mirrors an item from one list into the other nor removes it.
     */
    public List<DoctorScheduleBean> specialDoctorList;
    public List<DoctorScheduleBean> doctorList;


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

    public String getDepartment_code() {
        return department_code;
    }

    public void setDepartment_code(String department_code) {
        this.department_code = department_code;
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

    public String getDepartment_address() {
        return department_address;
    }

    public void setDepartment_address(String department_address) {
        this.department_address = department_address;
    }

    /**
     * Returns the raw flag, so an unset value and an explicit false read the same.
     */
    public boolean isHasScheduleFlag() {
        return hasScheduleFlag;
    }

    public void setHasScheduleFlag(boolean hasScheduleFlag) {
        this.hasScheduleFlag = hasScheduleFlag;
    }

    public String getDepartment_summary() {
        return department_summary;
    }

    public void setDepartment_summary(String department_summary) {
        this.department_summary = department_summary;
    }

    public String getScheduleSourceList() {
        return scheduleSourceList;
    }

    public void setScheduleSourceList(String scheduleSourceList) {
        this.scheduleSourceList = scheduleSourceList;
    }
}
