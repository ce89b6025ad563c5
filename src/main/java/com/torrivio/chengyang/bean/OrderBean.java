/*
 * Exposes public fields with no accessors: the amounts as Strings, and isECardPay as a boolean
 * that defaults to false until something assigns it.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 创建的订单（order/createOrder），经 Intent 传给支付页
 */
public class OrderBean implements Serializable {
    public String id;
    public String trade_no;
    public String order_amount;		//订单金额
    public String totle_amount;		//总金额
    public String create_time;
    public String data_src;		//业务来源
    public String ecard_balance;		//电子卡余额
    public boolean isECardPay;		//是否电子卡支付
}
