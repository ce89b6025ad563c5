/*
 * Holds one hospital category's id and name with creation and update dates; it implements
 * Serializable with serialVersionUID 1.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

import java.io.Serializable;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspHospitalCategoryListInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String createDate;
    public String categoryName;
    public String updateDate;
    public String categoryId;
}
