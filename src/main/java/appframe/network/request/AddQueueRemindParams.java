/*
 * A plain serializable holder for four string fields of a queue reminder request; none of them is
 * checked or converted here.
 */
package appframe.network.request;

import java.io.Serializable;

/**
 * 查询添加排队提醒
 */
public class AddQueueRemindParams implements Serializable {

    public String hospital_id;
    public String register_id;
    public String attention_num;
    public String attention_patnum;
}
