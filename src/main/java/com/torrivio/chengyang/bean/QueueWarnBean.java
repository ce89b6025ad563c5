/*
 * Five public String fields with no accessors, defaults or validation, so all of them start null.
 */
package com.torrivio.chengyang.bean;

public class QueueWarnBean {
    public String medicine_window;
    public String now_num;
    public String my_num;
    public String patient_card;
    public String real_name;
}
