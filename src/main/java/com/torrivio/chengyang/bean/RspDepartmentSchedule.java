/*
 * Holds one department's schedule details: its profile and fee text, plus a list of slot
 * schedules, each with a remaining count, an open flag and the visit times already taken.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

import java.util.ArrayList;

/**
 *
 * 按科室看排班 详情
 *
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspDepartmentSchedule {
    public String clinicTquantum	;
    public ArrayList<RspDepartDetailSchedules> schedules;
    public String departmentId	;
    public String subDetailTime	;
    public String departmentAddress	;
    public String departmentSummary	;
    public String hospitalId	;
    public String registrationFee	;
    public String departmentFeature	;
    public String registrationFeeUnit	;
    public String departmentCode	;
    public String createDate	;
    public String departmentLogo	;
    public String updateDate	;
    public String departmentName	;

    /**
     * Non-static inner class, so each instance belongs to an enclosing RspDepartmentSchedule.
     */
    public class RspDepartDetailSchedules{
        public String scheduleId	;
        public String clinicTime	;
        public String clinicType	;
        public String warningDate	;
        public String clinicDate	;
        public String clinicTquantum	;
        /**
         * A primitive boolean, so it reads false until set.
         */
        public boolean clinicStatus	;
        public String clinicAddress	;
        /**
         * A primitive int, 0 until set.
         */
        public int clinicRemainNo	;
        /**
         * The elements are RspDoctorRegisterDetails.RspDoctorSchedule.DutyTimeList, the
         * Serializable variant, not the DutyTimeList nested below.
         */
        public ArrayList<RspDoctorRegisterDetails.RspDoctorSchedule.DutyTimeList> dutyTimeList; //	排班占用时间集合
        public String clinicWeek	;

        public class DutyTimeList {
            private static final long serialVersionUID = 1L;
            public String visitTime;
        }
    }
}
