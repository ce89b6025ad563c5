/*
 * Holds one test line as strings: the item, the result, the reference value and the result level,
 * each behind plain accessors.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;

public class InspectBean implements Serializable {
    String inspect_content;        //检验项目
    String inspect_result;        //检验结果
    String reference;        //参考值
    /**
     * The level is a String, so checks against the values in the note are string comparisons, and
     * null or any other value matches neither level.
     */
    String resultLev;            //结果等级 1：正常 2：异常

    public String getInspect_content() {
        return inspect_content;
    }

    public void setInspect_content(String inspect_content) {
        this.inspect_content = inspect_content;
    }

    public String getInspect_result() {
        return inspect_result;
    }

    public void setInspect_result(String inspect_result) {
        this.inspect_result = inspect_result;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getResultLev() {
        return resultLev;
    }

    public void setResultLev(String resultLev) {
        this.resultLev = resultLev;
    }
}
