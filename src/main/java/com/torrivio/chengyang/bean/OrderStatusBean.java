package com.torrivio.chengyang.bean;

/**
 * 订单支付状态（order/qryOrderStatus），成功即已支付，没有页面读取其字段
 */
public class OrderStatusBean {
}
