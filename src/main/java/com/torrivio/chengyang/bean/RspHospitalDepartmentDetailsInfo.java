/*
 * Holds one department's details together with its doctors; each doctor carries fee text, a
 * schedule status and a single schedule rather than a list.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

import java.util.ArrayList;

/**
 * 用于 科室挂号页面 搜索科室
 *
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspHospitalDepartmentDetailsInfo {
    public String departmentId	;
    public String departmentName	;
    public String createDate	;
    public String departmentAddress	;
    public String departmentSummary	;
    public String departmentFeature	;
    public String departmentCode	;
    public String hospitalId	;
    public String diagnosticFeeId	;
    public String updateDate	;
    public ArrayList<RspDoctorInfo> doctors;
    /**
     * Static nested, so doctors can be created without an enclosing department object.
     */
    public static class  RspDoctorInfo {
        public String positionName	;
        public String doctorId	;
        public String jobTitleName	;
        public String departmentName	;
        public String doctorName	;
        public String registrationFee	;
        public String departmentId	;
        public String jobTitleId	;
        public String doctorSpecialty	;
        public String registrationFeeUnit	;
        public String photo	;
        public String positionId	;
        public String scheduleStatus	;
        /**
         * A single slot. RspSchedule is a non-static inner class of the outer type, so each
         * RspSchedule instance needs an enclosing RspHospitalDepartmentDetailsInfo.
         */
        public RspSchedule schedule;
        public String subDetailTime	;
    }
    public class RspSchedule {
        public String scheduleId	;
        public String clinicTime	;
        public String clinicType	;
        public String warningDate	;
        public String clinicDate	;
        public String clinicWeek	;
        /**
         * A primitive boolean, false until set.
         */
        public boolean clinicStatus	;
        public String clinicAddress	;
    }

}
