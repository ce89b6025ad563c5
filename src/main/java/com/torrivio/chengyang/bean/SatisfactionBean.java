/*
 * Survey page model pairing a title and an introductory content text with the list of
 * questionnaire entries to show. All three are public and start as null.
 */
package com.torrivio.chengyang.bean;

import java.util.List;

public class SatisfactionBean {

    /**
     * content : 您好：
     * 　　感谢您对我院工作的大力支持，本次调查目的是了解您对我院科室风土人情工作的满意程度，我们将针对您的回＜br＞馈意见采取有效的改进措施。您对医院的意见将直接反馈到院长信箱，请您根据自己的亲身体验和就诊时的真实感受。
     * title : 门诊满意度调查问卷
     * listQuestionnaireS [{"id":"1","hospital_id":"100269","question_title":"是否有加号、挂错号、少开项目，或_开大处方、多开或错开便宜药，多给拿药者和亲友"," status":"1"}]
     */

    public String content;
    public String title;
    public List<SatisfactionListBean> listQuestionnaireS;
}
