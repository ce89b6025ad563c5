package appframe.network.request;

import java.io.Serializable;

/**
 * 门诊缴费记录详情查询
 */
public class QueryPaidDetailParams implements Serializable {

    /**
     * 医院标志
     */
    public String hospital_id;

    /**
     * 就诊卡号
     */
    public String patient_card;

    /**
     * 病人号或其他标识码，至少填一个
     */
    public String his_id;

    /**
     * 门诊号或其他标识码，至少填一个
     */
    public String invoice_no;

    /**
     * 门诊号或其他标识码，至少填一个
     */
    public String trade_no;

    /**
     * 患者姓名
     */
    public String real_name;

    /**
     * 就诊人标志
     */
    public String patient_id;

    /**
     * 患者身份证号
     */
    public String id_card;

}
