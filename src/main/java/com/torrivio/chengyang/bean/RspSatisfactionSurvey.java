/*
 * Response record for one satisfaction survey entry, marked with the LIST bean type. Every field,
 * the question order included, is kept as a String.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspSatisfactionSurvey {
    //返回结果：1（成功）
    // 满意度调查
    public String id;
    public String hospitalId  ;
    public String questionUrl ;
    public String status      ;
    public String questionTitle;
    public String questionOrder;
}
