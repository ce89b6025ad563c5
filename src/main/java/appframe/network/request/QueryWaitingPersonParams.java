package appframe.network.request;

import java.io.Serializable;

/**
 * 候诊人数的查询
 */

public class QueryWaitingPersonParams implements Serializable {

    /**
     * 医院标志
     */
    public String hospital_id;
    /**
     * 楼层id
     */
    public String floor_id;
}
