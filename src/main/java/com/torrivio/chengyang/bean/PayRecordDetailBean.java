/*
 * Holds one pending payment item: HIS id, amount, fee date, fee type, patient card and name as
 * Strings, plus a boolean selection flag.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 待缴费记录（outpatient/qryOutpatientPayRecords）
 */
public class PayRecordDetailBean implements Serializable {
    String his_id;
    /**
     * The amount is a String; parse it (new BigDecimal("30.00")) before summing selected items,
     * and guard against null.
     */
    String order_amount;
    String fee_date;
    String fee_type;
    String patient_card;
    String real_name;
    /**
     * The primitive defaults to false. Per the comment's meaning, an item whose flag was never set
     * therefore reads as needing payment at a window.
     */
    boolean isSelectPay;		//false 需窗口缴费

    public String getHis_id() {
        return his_id;
    }

    public void setHis_id(String his_id) {
        this.his_id = his_id;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getFee_date() {
        return fee_date;
    }

    public void setFee_date(String fee_date) {
        this.fee_date = fee_date;
    }

    public String getFee_type() {
        return fee_type;
    }

    public void setFee_type(String fee_type) {
        this.fee_type = fee_type;
    }

    public String getPatient_card() {
        return patient_card;
    }

    public void setPatient_card(String patient_card) {
        this.patient_card = patient_card;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public boolean getIsSelectPay() {
        return isSelectPay;
    }

    public void setIsSelectPay(boolean isSelectPay) {
        this.isSelectPay = isSelectPay;
    }
}
