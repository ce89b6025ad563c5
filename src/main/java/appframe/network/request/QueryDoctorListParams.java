package appframe.network.request;

import java.io.Serializable;

/**
 * 医生列表查询参数params
 */
public class QueryDoctorListParams implements Serializable{

    /**
     * 医院标志
     */
    public String hospital_id;

    /**
     * 科室标志
     */
    public String department_id;

    /**
     * 查询条件
     */
    public String search_condition;

}
