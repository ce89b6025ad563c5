/*
 * Holds one quick-appointment entry that links a customer and a patient to a doctor and
 * department, with the clinic type, doctor photo, update time and hisId.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspFastAppointment {
    public String departmentName	; // 专业名称
    public String patientId	;
    public String customerId	;
    public String photo	;
    public String doctorName	;
    public String updateDate	;
    public String doctorId	;
    public String departmentId	;
    public String clinicType	; // 专业类型
    public String hisId	;    // his系统医生标识号
}
