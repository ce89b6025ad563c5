/*
 * Response record holding only the server time, as a millisecond timestamp kept as a String rather
 * than a number.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspServerTime {
    //返回结果：1（成功）
    //信息：XXXX
    //时间戳，精确到毫秒，例：1260421920000
    public String timestamp;
}
