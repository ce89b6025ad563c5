/*
 * Holds one charge line as serializable strings behind plain accessors: item, quantity, price,
 * charges, dates, department and flags. No field has an initializer, including those noted as
 * nullable, so every value is null until it is set. No arithmetic is done here; amounts stay as
 * text for callers to parse. NotPayRecordListBean and PaidDetailListBean both wrap lists of this
 * type.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

public class PaidDetailBean implements Serializable {
    /**
     * The record id is separate from trade_no, and setting one never changes the other.
     */
    String id;
    String item_name;
    String trade_no;        //可为空
    String item_spec;        //可为空
    /**
     * amount, price and charges are all text, so any total built from them must parse each one,
     * and charges may be null per its note.
     */
    String amount;
    String price;
    String charges;        //可为空
    String update_date;    //可为空
    String recipe_key;    //可为空
    String hospital_id;
    /**
     * Held as a single-letter string, so checks must compare the exact letters, and String.equals
     * is case-sensitive.
     */
    String is_drug;        //是否是药 S为非药品 E位药品
    String exec_dept_name;    //执行科室名称
    /**
     * visit_id and hospital_id carry no nullability note, but like every field here they are null
     * until set.
     */
    String visit_id;
    /**
     * Dates are stored as text, so sorting by them depends on the string format the source
     * supplies.
     */
    String create_date;    //创建时间
    /**
     * Kept as its own value; this class does not derive it from amount or price.
     */
    String totle_amt;        //总金额

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getItem_spec() {
        return item_spec;
    }

    public void setItem_spec(String item_spec) {
        this.item_spec = item_spec;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCharges() {
        return charges;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getRecipe_key() {
        return recipe_key;
    }

    public void setRecipe_key(String recipe_key) {
        this.recipe_key = recipe_key;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getIs_drug() {
        return is_drug;
    }

    public void setIs_drug(String is_drug) {
        this.is_drug = is_drug;
    }

    public String getExec_dept_name() {
        return exec_dept_name;
    }

    public void setExec_dept_name(String exec_dept_name) {
        this.exec_dept_name = exec_dept_name;
    }

    public String getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getTotle_amt() {
        return totle_amt;
    }

    public void setTotle_amt(String totle_amt) {
        this.totle_amt = totle_amt;
    }
}
