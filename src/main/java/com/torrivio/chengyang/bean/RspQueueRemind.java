/*
 * Holds one queue reminder entry: patient card and name, patient and attention numbers, current
 * queue number, department, doctor, and the queue and attention ids.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspQueueRemind {
    public String patientCard	;
    public String patientNum	;
    public String attentionNum	;
    public String queueId	;
    public String departmentName	;
    public String queueNownum	;//排队号 请求时，增加波浪线
    public String createDate	;
    public String doctorName	;
    public String realName	;
    public String updateDate	;
    public String attentionId	;
}
