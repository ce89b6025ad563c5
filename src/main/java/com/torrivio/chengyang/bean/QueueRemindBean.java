/*
 * A serializable holder of eighteen package-private String fields, each read and written through a
 * public getter and setter pair that returns or stores the value unchanged. Nothing is validated,
 * trimmed or converted, and no field is initialised, so every getter returns null until its setter
 * has run. The fields are declared in three separate groups, and the last two groups sit below the
 * accessors that use them.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Changing the fields or methods changes that value, and instances serialized before the change
 * then fail to deserialize with InvalidClassException.
 */
public class QueueRemindBean implements Serializable {
    /**
     * These fields are package-private, so any class in this package can read or write them
     * directly and bypass the accessors.
     */
    String attention_channelid;
    String attention_depname;
    String attention_devicetype;
    String attention_docname;
    String attention_id;
    /**
     * Every field is a String, attention_num and attention_quenownum included, so any ordering or
     * arithmetic must parse the value first and handle null or non-numeric text.
     */
    String attention_num;
    String attention_patcard;
    String attention_patnum;
    String attention_phone;
    String attention_quenownum;
    String attention_realname;
    String attention_status;
    String attention_userid;

    public String getAttention_id() {
        return attention_id;
    }

    public void setAttention_id(String attention_id) {
        this.attention_id = attention_id;
    }

    public String getAttention_realname() {
        return attention_realname;
    }

    public void setAttention_realname(String attention_realname) {
        this.attention_realname = attention_realname;
    }

    public String getAttention_patcard() {
        return attention_patcard;
    }

    public void setAttention_patcard(String attention_patcard) {
        this.attention_patcard = attention_patcard;
    }

    public String getAttention_depname() {
        return attention_depname;
    }

    public void setAttention_depname(String attention_depname) {
        this.attention_depname = attention_depname;
    }

    public String getAttention_docname() {
        return attention_docname;
    }

    public void setAttention_docname(String attention_docname) {
        this.attention_docname = attention_docname;
    }

    public String getAttention_patnum() {
        return attention_patnum;
    }

    public void setAttention_patnum(String attention_patnum) {
        this.attention_patnum = attention_patnum;
    }

    public String getAttention_quenownum() {
        return attention_quenownum;
    }

    public void setAttention_quenownum(String attention_quenownum) {
        this.attention_quenownum = attention_quenownum;
    }

    public String getAttention_num() {
        return attention_num;
    }

    public void setAttention_num(String attention_num) {
        this.attention_num = attention_num;
    }

    /**
     * customer_phone is a separate field from attention_phone, so setting one leaves the other
     * unchanged. It is declared further down, which Java allows because instance fields are in
     * scope throughout the class body.
     */
    public String getCustomer_phone() {
        return customer_phone;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getAttention_status() {
        return attention_status;
    }

    public void setAttention_status(String attention_status) {
        this.attention_status = attention_status;
    }

    public String getAttention_phone() {
        return attention_phone;
    }

    public void setAttention_phone(String attention_phone) {
        this.attention_phone = attention_phone;
    }

    public String getAttention_channelid() {
        return attention_channelid;
    }

    public void setAttention_channelid(String attention_channelid) {
        this.attention_channelid = attention_channelid;
    }

    public String getAttention_userid() {
        return attention_userid;
    }

    public void setAttention_userid(String attention_userid) {
        this.attention_userid = attention_userid;
    }

    public String getAttention_devicetype() {
        return attention_devicetype;
    }

    public void setAttention_devicetype(String attention_devicetype) {
        this.attention_devicetype = attention_devicetype;
    }

    /**
     * create_date and update_date are kept as raw text, and no date format is checked or applied
     * here.
     */
    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    String customer_phone;
    String create_date;
    String update_date;

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getQueue_id() {
        return queue_id;
    }

    public void setQueue_id(String queue_id) {
        this.queue_id = queue_id;
    }

    String hospital_id;
    String queue_id;
}
