/*
 * Serializable payment-order payload that holds WeChat-style signing fields, an Alipay trade
 * number and body, and a sign type as separate String fields.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

public class UnionOrderBean implements Serializable {
    /**
     * These package-private camel-case fields are distinct from the public lower-case fields of
     * similar name below. Setting one never changes the other.
     */
    String appId;
    String nonceStr;
    String paySign;
    String timeStamp;

    public String appid;//应用ID
    public String timestamp;//时间戳,精确到毫秒
    public String partnerid;//商户号
    public String noncestr;//随机字符串
    public String packageid;//Sign=WXPay
    public String sign;//签名
    public String prepayid;//预支付交易会话ID

    public String trade_no;//支付宝交易号
    public String body;//支付插件使用用途

    public String signType;

}
