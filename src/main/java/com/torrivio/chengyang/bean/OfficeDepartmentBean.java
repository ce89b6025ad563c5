/*
 * Describes one department on a floor map: its name, logo, address, waiting count, area on the map
 * and a queue list. FloorBean keeps a list of these for each floor. Every string field starts as
 * an empty string, so getters return non-null text until a setter passes null, while
 * doctorQueueList starts null. Coordinates, sizes and the waiting count are all strings, so code
 * that draws or counts must parse them itself. Each accessor only reads or assigns its own field.
 */
package com.torrivio.chengyang.bean;

import java.util.ArrayList;

public class OfficeDepartmentBean {
    String department_id = "";                //科室id
    String department_name = "";                    //科室名称
    /**
     * Kept as text rather than a boolean, so callers compare it against the letters given in the
     * note.
     */
    String department_attention = "";                //科室是否关注 Y 或者N
    String department_logo = "";                //科室logo信息
    /**
     * A count held as text, so numeric use needs parsing plus a guard against blank or non-numeric
     * input.
     */
    String waiting_pepple = "";                    //科室等候人数
    String department_address = "";                //科室地址,如果无值,就传空
    /**
     * The four area fields are all text, so a caller placing the area must convert each one, and a
     * bad value fails at that conversion rather than in this class.
     */
    String department_position_X = "";            //科室坐标X
    String department_position_Y = "";            //科室坐标Y
    String department_position_width = "";        //科室区域宽度
    String department_position_height = "";        //科室区域高度
    /**
     * The position for the waiting count is stored apart from the area fields above and is set on
     * its own.
     */
    String waiting_people_position_X = "";        //科室等候人数坐标X轴
    String waiting_people_positon_Y = "";        //科室等候人数坐标Y轴
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList. It starts
     * null, and the setter stores the reference as given.
     */
    ArrayList<WaitPeopleBean> doctorQueueList = null;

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

    public String getDepartment_attention() {
        return department_attention;
    }

    public void setDepartment_attention(String department_attention) {
        this.department_attention = department_attention;
    }

    public String getDepartment_logo() {
        return department_logo;
    }

    public void setDepartment_logo(String department_logo) {
        this.department_logo = department_logo;
    }

    public String getWaiting_pepple() {
        return waiting_pepple;
    }

    public void setWaiting_pepple(String waiting_pepple) {
        this.waiting_pepple = waiting_pepple;
    }

    public String getDepartment_position_X() {
        return department_position_X;
    }

    public void setDepartment_position_X(String department_position_X) {
        this.department_position_X = department_position_X;
    }

    public String getDepartment_position_Y() {
        return department_position_Y;
    }

    public void setDepartment_position_Y(String department_position_Y) {
        this.department_position_Y = department_position_Y;
    }

    public String getDepartment_position_width() {
        return department_position_width;
    }

    public void setDepartment_position_width(String department_position_width) {
        this.department_position_width = department_position_width;
    }

    public String getDepartment_position_height() {
        return department_position_height;
    }

    public void setDepartment_position_height(String department_position_height) {
        this.department_position_height = department_position_height;
    }

    public String getWaiting_people_position_X() {
        return waiting_people_position_X;
    }

    public void setWaiting_people_position_X(String waiting_people_position_X) {
        this.waiting_people_position_X = waiting_people_position_X;
    }

    public String getWaiting_people_positon_Y() {
        return waiting_people_positon_Y;
    }

    public void setWaiting_people_positon_Y(String waiting_people_positon_Y) {
        this.waiting_people_positon_Y = waiting_people_positon_Y;
    }

    /**
     * The address accessors come after the coordinate ones rather than in field order, which has
     * no effect in Java.
     */
    public String getDepartment_address() {
        return department_address;
    }

    public void setDepartment_address(String department_address) {
        this.department_address = department_address;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this bean.
     */
    public ArrayList<WaitPeopleBean> getDoctorQueueList() {
        return doctorQueueList;
    }

    public void setDoctorQueueList(ArrayList<WaitPeopleBean> doctorQueueList) {
        this.doctorQueueList = doctorQueueList;
    }
}
