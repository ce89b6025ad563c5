/*
 * Holds a patient's ids, name, ID card number, phone and card number, with a default flag that is
 * false until set.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/*
 *
 * 新增就诊人时 返回的信息
 *
 * */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspPatientAddResult {
    public String patientId	;
    public String realName	;
    public String idCard	;
    public String phone	;
    public boolean isDefault	;
    public String customerId	;

    public String patientCard	;

}
