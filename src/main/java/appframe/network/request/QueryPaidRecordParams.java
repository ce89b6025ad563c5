package appframe.network.request;

import java.io.Serializable;

/**
 * 查询已缴费门诊记录
 */
public class QueryPaidRecordParams implements Serializable {


    /**
     * 医院标志
     */
    public String hospital_id;

    /**
     * 待缴费类型
     */
    public String qry_type;

    /**
     * 就诊人标志
     */
    public String patient_id;

    /**
     * 缴费时间
     */
    public String fee_date;

    /**
     * 支付流水号
     */
    public String trade_no;

}
