package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * Amounts, prices and counts are strings, so parse them before summing.
 */
public class DayFeeBean implements Serializable {
	// fee_date 消费日期
	public String fee_date;
	// totle_amt 当前总金额
	public String totle_amt;
	// ward_num 病区号
	public String ward_num;
	// bed_num 病床号
	public String bed_num;
	// sheet_no 明细号
	public String sheet_no;
	// item_spec 项目名称
	public String item_spec;
	// price 单价
	public String price;
	// unit 单位
	public String unit;
	// count 数量
	public String count;
	// amount 金额
	public String amount;
	// fee_type 项目分类
	public String fee_type;
	// inhospital_date 入院日期
	public String inhospital_date;

}
