/*
 * Search hit for one doctor, marked with the LIST bean type, holding doctor and department text
 * plus a nested list of that doctor's clinic schedules.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

import java.util.ArrayList;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspSearchResult {

    public String departmentId     ;
    public String jobTitleName     ;
    public String departmentName   ;
    public String doctorSpecialty  ;
    public String positionName     ;
    public String departmentAddress;
    public String doctorId         ;
    public String doctorSummary    ;
    /**
     * The only int among the top-level fields, so it reads 0 rather than null when absent.
     */
    public int totalnum;
    public String doctorName;

    public String photo            ;
    public String scheduleStatus   ;
    /**
     * Stays null, not an empty list, until something assigns it, so check it before iterating.
     */
    public ArrayList<SchedulesBean> schedules;
    public static class SchedulesBean {

        public String clinicType       ;
        public String clinicDate       ;
        public String scheduleId       ;
        public String clinicWeek       ;
        public String clinicTquantum   ;
        public String clinicTime       ;
        public String warningDate      ;
        /**
         * The only boolean in a schedule entry, so it reads false when unset.
         */
        public boolean clinicStatus;

        public String resourceId;
    }



}
