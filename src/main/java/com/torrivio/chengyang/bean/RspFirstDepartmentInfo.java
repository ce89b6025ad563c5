/*
 * Holds one department category with its id, code, name and sort number, plus the departments
 * under it, each reduced to a name and an id.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

import java.util.ArrayList;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspFirstDepartmentInfo {
    public String hospitalId	;
    public String id	;
    public String log	;
    public String sortNo	;
    public String createDate	;
    public String updateDate	;
    public String categoryName	;
    public String categoryCode	;

    public ArrayList<RspSecondDepartmentInfo> departments;
    public static class RspSecondDepartmentInfo{
        public String departmentName	;
        public String departmentId	;
    }
}
