/*
 * Single-field response record marked PLAIN, carrying only a result string.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspUpdateStatus4Wx {
    //返回结果：1（成功）
    //信息：XXXX

    public String result;
}
