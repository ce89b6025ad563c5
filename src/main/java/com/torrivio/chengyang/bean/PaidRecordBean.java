/*
 * Holds one payment record as Strings: trade and HIS ids, invoice and refund numbers, source, fee
 * type, amount, dates, two status fields, department, window and patient details. Every field is
 * public and also has a getter and setter. Code can therefore assign fields directly and bypass
 * the setters, and nothing here validates either path. All fields start null until set.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 缴费记录（order/qryPaidRecord），经 Intent 传给缴费详情页
 */
public class PaidRecordBean implements Serializable {
    public String trade_no;
    public String his_id;
    public String invoice_no;
    public String data_src;
    public String fee_type;
    /**
     * The amount is text. Parse it before arithmetic, for example new
     * java.math.BigDecimal("12.50"), which keeps the exact cents. Null or non-numeric text makes
     * that constructor throw.
     */
    public String order_amount;
    public String fee_date;
    /**
     * order_status and detail_status are stored separately; setting one never updates the other.
     */
    public String order_status;
    public String detail_status;
    /**
     * Stays null unless set, which is the normal state for a record that carries no refund.
     */
    public String refund_no;
    public String department_name;
    public String window;
    public String patient_card;
    /**
     * Patient identity fields (name, card) travel with the bean whenever it is serialized into an
     * Intent.
     */
    public String real_name;
    public String update_time;

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getHis_id() {
        return his_id;
    }

    public void setHis_id(String his_id) {
        this.his_id = his_id;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getData_src() {
        return data_src;
    }

    public void setData_src(String data_src) {
        this.data_src = data_src;
    }

    public String getFee_type() {
        return fee_type;
    }

    public void setFee_type(String fee_type) {
        this.fee_type = fee_type;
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

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getDetail_status() {
        return detail_status;
    }

    public void setDetail_status(String detail_status) {
        this.detail_status = detail_status;
    }

    public String getRefund_no() {
        return refund_no;
    }

    public void setRefund_no(String refund_no) {
        this.refund_no = refund_no;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getWindow() {
        return window;
    }

    public void setWindow(String window) {
        this.window = window;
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

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
