package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

/**
 * Lowercase names follow WeChat Pay keys; package is a Java keyword, so the field is packageid.
 */
@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspWeiXinPayInfo {
//    返回结果：1（成功）
//    信息：XXXX
//    微信下单返回列表

//    weixinListJavaBean
    public String id       ;//id值
    public String appid    ;//应用ID
    public String timestamp;//时间戳,精确到毫秒
    public String partnerid;//商户号
    public String noncestr ;//随机字符串
    public String sign     ;//签名
    public String prepayid ;//prepayid
    public String packageid;//暂填写固定值Sign=WXPay
}
