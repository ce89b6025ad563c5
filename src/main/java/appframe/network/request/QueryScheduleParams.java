package appframe.network.request;

import java.io.Serializable;

/**
 * 查询排班参数
 */
public class QueryScheduleParams implements Serializable {

    /**
     * 医院标志
     */
    public String hospital_id;

    /**
     * 开诊时间
     */
    public String clinic_date;

    /**
     * 科室标志
     */
    public String department_id;

    /**
     * 医生号
     */
    public String doctor_id;

    /**
     * 看表单
     */
    public String type;

    /**
     * 门诊代码
     */
    public String doctor_code;


    /**
     * 查询条件
     */
    public String search_condition;
}
