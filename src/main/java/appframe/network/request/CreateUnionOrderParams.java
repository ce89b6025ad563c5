package appframe.network.request;

import java.io.Serializable;

/**
 * 银联支付创建订单
 */
public class CreateUnionOrderParams implements Serializable {
    /**
     * 订单号
     */
    public String trade_no;
    /**
     * 订单金额
     */
    public String order_amount;
    /**
     * 支付方式
     */
    public String pay_type;
    /**
     * 医院标志
     */
    public String hospital_id;
    /**
     * 缴费单据id
     */
    public String id;
}
