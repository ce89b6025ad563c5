/*
 * Holds one doctor in a department for quick registration: doctor and department profile fields,
 * fee text, a favorite flag, and a list of schedule slots. The sample in the doc comment lists
 * keys that match the field names one to one, and schedules arrives as an array of slot objects.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

import java.util.List;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspFastDepartmentDoctor {

    /**
     * registrationFee :
     * isFavorite : false
     * updateDate :
     * photo :
     * doctorSpecialty : 社区常见病
     * registrationFeeUnit :
     * jobTitleName : 主治医师
     * positionId :
     * departmentLogo :
     * doctorName :
     * jobTitleId :
     * positionName :
     * doctorSummary :
     * departmentName :
     * departmentFeature :
     * createDate :
     * departmentAddress :
     * departmentId :
     * doctorId :
     * departmentCode :
     * departmentSummary :
     * schedules : [{"scheduleId":"","clinicRemainNo":1,"clinicStatus":true,"clinicAddress":"急诊楼4楼","clinicDate":"","clinicTime":"09:00:00-12:00:00","money":"","clinicType":"1","clinicWeek":"","warningDate":""}]
     */

    public String registrationFee;
    /**
     * A primitive boolean, false when unset, as in the sample.
     */
    public boolean isFavorite;
    public String updateDate;
    public String photo;
    public String doctorSpecialty;
    public String registrationFeeUnit;
    public String jobTitleName;
    public String positionId;
    public String departmentLogo;
    public String doctorName;
    public String jobTitleId;
    public String positionName;
    public String doctorSummary;
    public String departmentName;
    public String departmentFeature;
    public String createDate;
    public String departmentAddress;
    public String departmentId;
    public String doctorId;
    public String departmentCode;
    public String departmentSummary;
    /**
     * SchedulesBean is static nested, so slots can be built without an enclosing doctor object.
     */
    public List<SchedulesBean> schedules;

    public static class SchedulesBean {
        /**
         * scheduleId :
         * clinicRemainNo : 1
         * clinicStatus : true
         * clinicAddress : 急诊楼4楼
         * clinicDate :
         * clinicTime : 09:00:00-12:00:00
         * money :
         * clinicType : 1
         * clinicWeek :
         * warningDate :
         * resourceId
         */

        public String scheduleId;
        /**
         * Remaining count; the sample slot has 1 with clinicStatus true.
         */
        public int clinicRemainNo;
        public boolean clinicStatus;
        public String clinicAddress;
        public String clinicDate;
        /**
         * Start-end range text, for example 09:00:00-12:00:00 in the sample.
         */
        public String clinicTime;
        public String clinicType;
        public String clinicWeek;
        public String warningDate;
        public String money ;

        /**
         * The field doc names resourceId but gives it no sample value.
         */
        public String resourceId;
    }
}
