/*
 * A serializable holder that pairs an appraisal's ID and name with one item's type, ID and name.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 提交结果评价
 *
 */
public class AppraiseNotParams implements Serializable{
    public String appraise_id;
    public String appraise_name;
    public String item_type;
    public String item_id;
    public String item_name;

}
