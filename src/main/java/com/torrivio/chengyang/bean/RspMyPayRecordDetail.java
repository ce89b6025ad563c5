/*
 * Holds one payment record line: order ids and status, hisStatus, item name, price, amount, fee
 * date, patient name and order type code, with the order fee as a double.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspMyPayRecordDetail {
    public String createDate	;
    public String updateDate	;
    /**
     * A double, unlike the String fees elsewhere; 0.0 until set.
     */
    public double orderFee	;
    public String price	;
    public String sign	;
    public String orderId	;
    public String patientId	;
    public String itemName	;
    public String type	;
    public String id	;
    public String bizId	;
    public String feeDate	;
    public String hisStatus	;
    public String orderStatus	;

    public String orderType	;//	String	否	业务类型，1：挂号单，2：门诊缴费单，3：预交金充值缴费单，4：住院发票
    public String amount	;//	String	否	数量
    public String realName	;//	String	否	病人姓名
}
