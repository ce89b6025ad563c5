package appframe.network.request;

import java.io.Serializable;

/**
 * 取消预约
 */
public class CancelSubscriptionParams implements Serializable{
    /**
     * 医院标志
     */
    public String hospital_id;
    /**
     * 订单号
     */
    public String subscription_id;

}
