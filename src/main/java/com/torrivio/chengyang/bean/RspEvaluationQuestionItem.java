/*
 * Holds one evaluation question together with one answer item: appraise id, name, type and
 * description, plus item id, name, value and type.
 */
package com.torrivio.chengyang.bean;

import appnetframe.network.framework.beantype.ListBeanAnnotation;

@ListBeanAnnotation(Type = ListBeanAnnotation.BEAN_TYPE.LIST)
public class RspEvaluationQuestionItem {
    public String appraiseId	;
    public String itemName	;
    public String appraiseName	;
    public String itemValue	;
    public String itemType	; // 评价题目类型：1为评星，2为评价选择
    public String hospitalId	;
    public String appraiseDesc	;    // 评价题目描述
    public String appraiseType	;
    public String itemId	;
}
