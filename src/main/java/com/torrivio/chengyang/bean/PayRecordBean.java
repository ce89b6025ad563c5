/*
 * Serializable pairing of a PayRecordDetailBean ArrayList with a select-all flag kept as a string.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PayRecordBean implements Serializable {
    public ArrayList<PayRecordDetailBean> list;
    public String isSelectPay;//是否全选
}
