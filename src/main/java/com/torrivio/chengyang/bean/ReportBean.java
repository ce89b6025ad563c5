/*
 * Holds one report list entry: report id, name, type, patient name, age, gender, date and status,
 * all Strings. Fields start null and setters store values unchanged.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 检查检验报告（report/reportList）
 */
public class ReportBean implements Serializable {
    String report_id;
    String report_name;
    String report_type;
    String real_name;
    /**
     * Age is text; parse it (Integer.parseInt("42") gives 42) before numeric use. Null or
     * non-numeric text makes that throw.
     */
    String age;
    String gender;
    /**
     * Kept as an unparsed string; sorting reports by it needs parsing or a known fixed format.
     */
    String report_date;
    /**
     * Compare with "0".equals(status) to detect the under-review case. A null or any other value
     * fails that test.
     */
    String status;		//0 审核中

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getReport_name() {
        return report_name;
    }

    public void setReport_name(String report_name) {
        this.report_name = report_name;
    }

    public String getReport_type() {
        return report_type;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getReport_date() {
        return report_date;
    }

    public void setReport_date(String report_date) {
        this.report_date = report_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
