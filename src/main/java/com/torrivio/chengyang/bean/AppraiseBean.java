/*
 * Serializable holder of four public string fields for one item.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

public class AppraiseBean implements Serializable{
    public String item_type;
    public String question_name;
    public String item_value;
    public String item_name;
}
