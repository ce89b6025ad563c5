package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

/**
 *
 *  住院押金
 *
 */
public class InHospitalDayPayBean implements Serializable{

    public String real_name;//姓名
    public String fee_date;//查询日期
    public String his_pat_id;//HIS病人ID
    public String inhospital_date;//入院日期
    public String bed_num;//床号
    public String fee_type;//费用类型
    public String totle_amt;//总费用
    public String remain_amt;//账户余额
    public String enlarge_remain_amt;//缓冲余额
    public String actual_remain_amt;//实际余额
    public String hospital_pay_amt;//待确认费用
    public String day_totle_amt;//今日费用
    public String day_item_amt;//今日费用条数
    public String item_totle_amt;//待缴费费用
    public String ward_num;//病区名称
    /**
     * Per the comment, "1" means several pending items and "2" means one; compare as strings.
     */
    public String isMultiData;//是否有待缴费条目1多条2为一条
    /**
     * List stays null until assigned; check it before iterating.
     */
    public List<DayFeeBean> list;

}
