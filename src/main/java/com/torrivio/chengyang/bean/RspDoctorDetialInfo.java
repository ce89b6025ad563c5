/*
 * Holds one doctor's profile as public String fields: ids, contact data, position and job title
 * ids with their names, specialty, summary, photo, license and a fee amount in money.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspDoctorDetialInfo {
    public String departmentId	;
    public String photo	;
    public String positionName	;
    public String positionId	;
    public String jobTitleId	;
    public String doctorSummary	;
    public String createDate	;
    public String updateDate	;
    /**
     * Kept as text, so any arithmetic needs parsing first.
     */
    public String money	;
    public String email	;
    public String doctorCode	;
    public String phone	;
    public String doctorId	;
    public String doctorSpecialty;
    public String doctorName;
    public String gender;
    public String medicalLicense	;
    public String jobTitleName	;
    public String birthday	;
    public String hospitalId	;
}
