package appframe.network.request;

import java.io.Serializable;

/**
 * 科室列表查询参数
 */
public class QueryDepartmentListParams implements Serializable{

    /**
     *　医院标志
     */
    public String hospital_id;
}
