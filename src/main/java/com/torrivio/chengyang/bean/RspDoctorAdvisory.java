/*
 * Holds one list entry: a department name, a user name and an unread count starting at zero.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspDoctorAdvisory{
    public String departmentname;
    public int unreadcount=0;
    public String username;
}
