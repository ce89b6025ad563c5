/*
 * Carries one report's detail as plain string fields with getters and setters. One type holds both
 * report shapes: a lab-test report fills itemList, and an examination report fills report_result
 * and report_message. No field is checked or converted here, so a value absent from the data stays
 * null.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报告详情（report/reportDetail）：检验为 itemList，检查为 report_result/report_message
 */
public class ReportDetailBean implements Serializable {
    String age;
    String gender;
    String report_date;
    String report_result;
    String report_message;
    /**
     * This is the only public field and the only one without accessors, so callers read and assign
     * it directly. Java serialization of this bean also needs the list and its elements to be
     * serializable.
     */
    public List<InspectBean> itemList;		//检验项目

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

    public String getReport_result() {
        return report_result;
    }

    public void setReport_result(String report_result) {
        this.report_result = report_result;
    }

    public String getReport_message() {
        return report_message;
    }

    public void setReport_message(String report_message) {
        this.report_message = report_message;
    }
}
