/*
 * Holds one department's registration and appointment data: department profile fields, a count of
 * unused numbers, department-level schedule slots, and a list of doctors, each with their own slot
 * list. The sample in the doc comment shows keys that match the field names, an empty department
 * schedules array, and doctors carrying nested schedules. All the nested bean classes are static,
 * so they can be built without an outer instance.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

import java.util.ArrayList;
import java.util.List;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspHospitalRegisterAndAppointment {

    /**
     * registrationFeeUnit :
     * departmentAddress :
     * updateDate :
     * departmentSummary : 内二科又名神经内科二科；
     * createDate :
     * pid :
     * departmentFeature : 内二科又名神经内科二科；
     * departmentLogo :
     * departmentName : 内二科
     * hospitalId :
     * departmentNoUseNum : 0
     * departmentId : 0220
     * departmentCode : 0220
     * schedules : []
     * doctors : [{"photo":"","doctorSummary":"","departmentId":"0220","doctorId":"1062848","positionName":"","doctorName":"","schedules":[{"clinicRemainNo":0,"scheduleId":"192b3582ef4e47bb8b4e4e011bf746e3","resourceId":"","clinicDate":"2018-01-31","clinicTime":"09:00:00-12:00:00","clinicType":"0","clinicWeek":"Wednesday","clinicStatus":true,"warningDate":"2017-12-31"}],"departmentName":"内二科","totalnum":0,"doctorSpecialty":"神经内科"}]
     */
    public String registrationFeeUnit;
    public String departmentAddress;
    public String updateDate;
    public String departmentSummary;
    public String createDate;
    public String pid;
    public String departmentFeature;
    public String departmentLogo;
    public String departmentName;
    public String hospitalId;
    /**
     * A primitive int: 0 in the sample, and also 0 when unset.
     */
    public int departmentNoUseNum;
    public String departmentId;
    public String departmentCode;
    /**
     * Department-level slots. The sample sends an empty array, so code that reads this list must
     * handle zero entries.
     */
    public List<SchedulesBean> schedules;
    /**
     * Each doctor holds its own slots in DoctorsBean.schedules, typed ScheduleBean rather than
     * SchedulesBean.
     */
    public List<DoctorsBean> doctors;

    public static class SchedulesBean {
        /**
         * clinicRemainNo : 0
         * scheduleId :
         * resourceId
         * clinicDate :
         * clinicTime : 09:00:00-12:00:00
         * clinicType : 1
         * clinicWeek : Friday
         * clinicStatus : true
         * warningDate :
         */
        public int clinicRemainNo;
        public String scheduleId;
        public String clinicDate;
        public String clinicTime;
        public String clinicType;
        public String clinicWeek;
        public boolean clinicStatus;
        public String warningDate;
        /**
         * The doc lists resourceId without a sample value.
         */
        public String resourceId;
    }

    public static class DoctorsBean {
        /**
         * photo :
         * doctorSummary :
         * departmentId : 0220
         * doctorId : 1062848
         * positionName :
         * doctorName :
         * schedules : [{"clinicRemainNo":0,"scheduleId":"192b3582ef4e47bb8b4e4e011bf746e3","resourceId":"","clinicDate":"2018-01-31","clinicTime":"09:00:00-12:00:00","clinicType":"0","clinicWeek":"Wednesday","clinicStatus":true,"warningDate":"2017-12-31"}]
         * departmentName : 内二科
         * totalnum : 0
         * doctorSpecialty : 神经内科
         */

        public String photo;
        public String doctorSummary;
        public String departmentId;
        /**
         * Declared here although positionId is not among the sample keys.
         */
        public String positionId;
        public String positionName;
        public String doctorId;
        public String doctorName;
        public String departmentName;
        /**
         * A primitive int; the sample gives 0.
         */
        public int totalnum;
        public String doctorSpecialty;
        /**
         * Declared as ArrayList, while the department-level lists use List.
         */
        public ArrayList<ScheduleBean> schedules;
        /**
         * Matches SchedulesBean except that it has no clinicRemainNo field.
         */
        public static class ScheduleBean {
            /**
             * clinicRemainNo : 0
             * scheduleId : 192b3582ef4e47bb8b4e4e011bf746e3
             * resourceId :
             * clinicDate : 2018-01-31
             * clinicTime : 09:00:00-12:00:00
             * clinicType : 0
             * clinicWeek : Wednesday
             * clinicStatus : true
             * warningDate : 2017-12-31
             */
            public String scheduleId;
            public String resourceId;
            public String clinicDate;
            /**
             * Range text such as 09:00:00-12:00:00, as in the sample.
             */
            public String clinicTime;
            public String clinicType;
            public String clinicWeek;
            /**
             * In the sample this is true while clinicRemainNo is 0, so the open status and the
             * remaining count are separate values.
             */
            public boolean clinicStatus;
            public String warningDate;
        }
    }
}
