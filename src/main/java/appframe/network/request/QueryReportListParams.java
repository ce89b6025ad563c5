package appframe.network.request;

import java.io.Serializable;

/**
 * 查询报告单列表Parms
 */
public class QueryReportListParams implements Serializable {


    /**
     * 医院标志
     */
    public String hospital_id;

    /**
     * 就诊人标志
     */
    public String patient_id;

    /**
     * 患者姓名
     */
    public String real_name;
    /**
     * 医院内部就诊卡号
     */
    public String patient_card;

    /**
     * 查询类型 1:检查 2:检验
     */
    public String query_type;

    /**
     * 报告单范围
     */
    public String report_scope;

}
