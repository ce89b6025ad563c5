/*
 * Holds one patient entry: ids, name, ID card number, phone, default flag, missTimes as text, card
 * number and photo.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/*
 *
 * 获取就诊人列表
 *
 * */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspPatienDetailsInfo {
    public String patientId	;
    public String realName	;
    public String idCard	;
    public String phone	;
    public boolean isDefault	;
    public String customerId	;
    public String missTimes	;
    public String patientCard	;
    public String photo	;
}
