/*
 * Bundles the patient's card status and identity strings with a public list of NotAppraiseBean
 * templates.
 */
package com.torrivio.chengyang.bean;

import java.io.Serializable;
import java.util.List;

public class NotAppraiseListBean implements Serializable {
    /**
     * A primitive boolean, so an unset value reads as false.
     */
    public boolean noCard;//是否已经绑卡
    public String realName;//真实姓名
    public String idcard;//身份证号
    public String patientCard;//病人卡号

    public List<NotAppraiseBean> templateList;
}
