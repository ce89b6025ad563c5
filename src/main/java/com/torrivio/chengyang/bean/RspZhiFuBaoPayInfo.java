/*
 * Single-field PLAIN response record whose context string carries the whole Alipay order payload.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.PLAIN)
public class RspZhiFuBaoPayInfo {
//    返回结果：1（成功）
//    信息：XXXX
    public String context;//支付宝下单返回字串信息,直接提交客户端拉起支付宝APP
}
