/*
 * Holds one doctor's details together with that doctor's schedule data, as a serializable bean.
 * Most fields are package-private strings reached through getter and setter pairs.
 * specialScheduleList and dayHasNumMap are public fields with no accessors, so callers read and
 * write them directly. Flags such as hasScheduleFlag and have_no are kept as text rather than
 * booleans, so callers compare strings. No field has an initializer, so each stays null until it
 * is set, and nothing here checks or converts values.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 专属号源的对象
 */
public class DoctorScheduleBean implements Serializable{
    String photo;
    /**
     * doctor_id and doctor_code below are separate fields with their own setters, so setting one
     * leaves the other unchanged.
     */
    String doctor_id;
    String doctor_name;
    String cli_job_title;		//职称
    String doctor_specialty;    //专长
    /**
     * A String here, while DoctorScheduleListBean keeps its own hasScheduleFlag as a boolean, so a
     * value cannot pass between the two without conversion.
     */
    String hasScheduleFlag;		//是否有排班
    /**
     * department_id and department_code are likewise independent, and no setter updates the other.
     */
    String department_id;		//科室id
    String doctor_summary;		//医生简介
    String department_name;		//科室名称
    String department_code;	//科室代码
    String department_address;	//科室地点
    String doctor_code;			//医生编号
    /**
     * Kept as unparsed text; no date format is checked or enforced in this class.
     */
    String reg_date;    		//日期
    String sub_no;    			//亚专业编号
    String have_no;    			//是否有号
    String clinic_time;			//诊别
    String cli_job_id;			//医生职称编号
    /**
     * Despite the name this is a single String, not a List; the typed list in this class is
     * specialScheduleList.
     */
    String scheduleSourceList;	//专属号源list

    /**
     * These accessors come before the doctorSchType declaration further down, which Java allows
     * because a method may use a field declared later in the class.
     */
    public String getDoctorSchType() {
        return doctorSchType;
    }

    public void setDoctorSchType(String doctorSchType) {
        this.doctorSchType = doctorSchType;
    }

    /**
     * Package-private like the other string fields, so classes in the same package can read it
     * without going through the getter.
     */
    String doctorSchType;			//医生的排班类别类别

    /**
     * Public and without accessors, so it is read and written directly. The doctor's schedules
     * (schedule/qrySchedule); null when the server sends none.
     */
    public List<ScheduleBean> specialScheduleList;
    /**
     * Public with no accessor, and declared as HashMap rather than Map, so any value assigned must
     * be a HashMap. Because the class is Serializable, this map and specialScheduleList are
     * serialized with the bean, so their contents must be serializable too.
     */
    public HashMap<String,String> dayHasNumMap;//日期（xxxx-xx-xx）与有无号源的映射表

    /**
     * These getters and setters only return or assign their field, with no trimming, defaulting or
     * null checks.
     */
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getCli_job_title() {
        return cli_job_title;
    }

    public void setCli_job_title(String cli_job_title) {
        this.cli_job_title = cli_job_title;
    }

    public String getDoctor_specialty() {
        return doctor_specialty;
    }

    public void setDoctor_specialty(String doctor_specialty) {
        this.doctor_specialty = doctor_specialty;
    }

    public String getHasScheduleFlag() {
        return hasScheduleFlag;
    }

    public void setHasScheduleFlag(String hasScheduleFlag) {
        this.hasScheduleFlag = hasScheduleFlag;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getDoctor_summary() {
        return doctor_summary;
    }

    public void setDoctor_summary(String doctor_summary) {
        this.doctor_summary = doctor_summary;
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

    public String getDepartment_address() {
        return department_address;
    }

    public void setDepartment_address(String department_address) {
        this.department_address = department_address;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public String getReg_date() {
        return reg_date;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    public String getSub_no() {
        return sub_no;
    }

    public void setSub_no(String sub_no) {
        this.sub_no = sub_no;
    }

    public String getHave_no() {
        return have_no;
    }

    public void setHave_no(String have_no) {
        this.have_no = have_no;
    }

    public String getClinic_time() {
        return clinic_time;
    }

    public void setClinic_time(String clinic_time) {
        this.clinic_time = clinic_time;
    }

    public String getCli_job_id() {
        return cli_job_id;
    }

    public void setCli_job_id(String cli_job_id) {
        this.cli_job_id = cli_job_id;
    }

    public String getScheduleSourceList() {
        return scheduleSourceList;
    }

    /**
     * Stores the string exactly as given and does not build or parse any list from it.
     */
    public void setScheduleSourceList(String scheduleSourceList) {
        this.scheduleSourceList = scheduleSourceList;
    }
}
