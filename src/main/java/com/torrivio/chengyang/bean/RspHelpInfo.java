/*
 * Holds one help entry with a title, a text body and a picture reference.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspHelpInfo {
    public String picture	;
    public String title	;
    public String content	;
}
