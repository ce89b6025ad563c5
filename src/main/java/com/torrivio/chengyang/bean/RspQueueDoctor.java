/*
 * Holds one doctor's queue status: current, waiting and check-in numbers, visit time and queue id.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspQueueDoctor {

    public String queueNownum	;//排队号 请求时，增加波浪线
    public String queueWaitNum	;//等待人数 请求时，增加波浪线
    public String qdqueueNum	;//登陆排队号
    public String doctorName	;
    public String qdqueueNownum	;//登陆排队号 请求时，增加波浪线
    public String clincTime	;//就诊时间
    public String queueId	;


    public String updateDate	;
    /**
     * A boxed Boolean initialized to false, so it is non-null unless something sets it to null.
     */
    public Boolean isSelect = false;
}
