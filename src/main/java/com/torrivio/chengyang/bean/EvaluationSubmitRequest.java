/*
 * Groups one evaluation answer as public strings, pairing each question id and item id with its
 * name.
 */
package com.torrivio.chengyang.bean;

public class EvaluationSubmitRequest {

    public String userId;
    public String appraiseObject;
    public String resultQuestionId;
    public String resultQuestionName;
    public String resultItemId;
    public String resultItemName;
    public String result;
}
