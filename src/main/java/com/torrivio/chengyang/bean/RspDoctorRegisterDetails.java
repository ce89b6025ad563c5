/*
 * Holds a doctor's registration resources: department and doctor profile, fee text, a favorite
 * flag, and a list of schedules, each with date, time slot, type, remaining count and taken visit
 * times. The outer class and both nested classes implement Serializable with serialVersionUID 1,
 * so the whole tree can be serialized as long as every list element is one of these types.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

import java.io.Serializable;
import java.util.ArrayList;

/*
 *
 *
 * 医生详细挂号资源
 *
 *
 * */

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspDoctorRegisterDetails implements Serializable {
    private static final long serialVersionUID = 1L;
    public String departmentId	;        // 科室编号
    public String departmentName	;    // 科室名称

    public String subscriptionId	;    // 可预约总数
    public String subDetailTime	;        // 预约明细挂号时间
    public String departmentAddress	;    // 候诊地址

    public String doctorId	;            // 主治医师编号
    public String doctorName	;        // 主治医师名称
    public String photo	;               // 图片
    public String positionId	;        // 职位编号
    public String positionName	;         // 职位名称
    public String jobTitleId	;        // 职称编号
    public String jobTitleName	;          // 职称名称
    public String doctorSpecialty	;     // 擅长专业
    public String doctorSummary	;        // 医生摘要

    /**
     * A primitive boolean, false when unset.
     */
    public boolean isFavorite;             // 是否关注
    public String registrationFee	;   // 挂号费(病历本费)
    public String registrationFeeUnit	;   // 挂号费单位

    /**
     * Static nested, so it can be created without an enclosing RspDoctorRegisterDetails;
     * RspDepartmentSchedule reuses its DutyTimeList.
     */
    public static class RspDoctorSchedule implements Serializable{
        private static final long serialVersionUID = 1L;
        public String scheduleId	;    // 排班编号
        public String clinicDate	;    // 出诊日期
        public String clinicTime	;    // 出诊时间段
        public String clinicTquantum	;
        public String clinicType	;    // 专家号、普通号
        public String clinicAddress	;    // 坐诊地址
        public String clinicWeek	;    // 出诊星期
        public boolean clinicStatus	;    // 已有号/无号
        /**
         * A primitive int, 0 until set.
         */
        public int clinicRemainNo	;    // 剩余号源数量
        public String warningDate	;    // 预警时间


        public ArrayList<DutyTimeList> dutyTimeList;  //	排班占用时间集合

        public static class DutyTimeList implements Serializable{
            private static final long serialVersionUID = 1L;
            public String visitTime;
        }
    }

    public ArrayList<RspDoctorSchedule> schedules   ;  // 可挂号的出诊安排集合
}
