/*
 * Holds one payment order record: order and prescription ids, fee, status and type codes, refund
 * number and status, batch number, and patient card and name, all as Strings.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspPayRecord {
    public String createDate	;
    public String updateDate	;
    public String batchNum	;
    public String patientCard	;
    public String refundNo	;
    public String feeDate	;
    public String id	;
    public String prescriptionNo;
    public String orderFee	;
    public String orderId	;
    public String patientId	;
    public String type	;
    public String refundStatus	;
    public String orderType	;
    public String bizId	;
    public String realName	;
    public String orderStatus	;
}
