package appframe.network.request;

import java.io.Serializable;

/**
 * 就诊人列表查询参数
 */
public class QueryPatientListParams implements Serializable {
    /**
     * 医院标志
     */
    public String hospital_id;
}
