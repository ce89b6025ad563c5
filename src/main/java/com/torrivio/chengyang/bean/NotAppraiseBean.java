/*
 * Serializable record of one evaluation template item, with every field a public string.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

/**
 * 科室评价
 */
public class NotAppraiseBean implements Serializable{
    public String hospital_id;
    public String appraise_id;
    public String appraise_desc;
    public String item_name;
    public String item_id;
    public String item_value;
    public String item_type;
    /**
     * Kept as text so the two-digit codes keep their leading zero; "01" parsed as an int would
     * become 1.
     */
    public String appraise_type;//评价选项：01满意度，02星级，03文本
    public String appraise_name;//评价图标名

}
