/*
 * Holds one hospital's profile: name, level, summary, logo, two address lines, traffic text,
 * phone, fax, website, and coordinates as latitude and longitude Strings.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspHospitalInfo {
    public String hospitalId	;
    /**
     * Text, so map use needs parsing to a number first.
     */
    public String longitude	;
    public String tel	;
    public String fax	;
    public String updateDate	;
    public String hospitalSummary	;
    public String createDate	;
    public String website	;
    public String latitude	;
    public String hospitalLogo	;
    public String hospitalTraffic	;
    public String hospitalAddr	;
    public String hospitalAddr2	;
    public String hospitalLevel	;
    public String hospitalName	;//	String	否	医院名称
}
