/*
 * One entry of AddAppraiseParams.list: a hospital, a question and the chosen item, each given by
 * ID and name, plus a result string.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 提交结果评价
 *
 */
public class AppraiseParams implements Serializable{

    public String hospital_id;
    public String result_question_id;
    public String result_question_name;
    public String result_item_id;
    public String result_item_name;
    public String result;
}
