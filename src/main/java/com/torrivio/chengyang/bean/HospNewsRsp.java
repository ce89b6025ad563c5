/*
 * Holds one news item as public string fields. The class carries a LIST-type ListBeanAnnotation,
 * and its dates stay as unparsed text.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

//json字符添解析
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class HospNewsRsp {
    public String newsId;
    public String title;
    public String source;
    public String author;
    public String createDate;
    public String updateDate;
    public String categoryId;
    public String picture;
    public String content;
}
