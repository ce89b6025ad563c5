package appframe.network.request;

import java.io.Serializable;

/**
 * 查询支付订单
 */
public class QueryOrderStatusParams implements Serializable {
    /**
     * 医院标志
     */
    public String hospital_id;
    /**
     * 订单号
     */
    public String trade_no;


}
