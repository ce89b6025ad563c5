package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/*
 *
 *
 *  一卡通支付结果
 *
 * */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspOneCardPay {
    /**
     * Boolean.parseBoolean(result) gives false for null as well as for "false".
     */
    public String result;            // String	否	调用结果，true：成功，false：失败
    public String message;            // String	否	内容描述
}
