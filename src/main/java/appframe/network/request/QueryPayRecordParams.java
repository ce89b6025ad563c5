package appframe.network.request;

import java.io.Serializable;

/**
 * 查询门诊缴费记录
 */
public class QueryPayRecordParams implements Serializable{

    /**
     * 医院标志
     */
    public String hospital_id;

    /**
     * 就诊卡号
     */
    public String patient_card;

    /**
     * 就诊序列号，就诊卡号和sequence二选一
     */
    public String clinic_no;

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

    /**
     * 科室名称
     */
    public String department_name;
    
    /**
     * 缴费日期
     */
    public String clinic_date;

}
