package appframe.network.request;

import java.io.Serializable;

/**
 * 查询公告
 */
public class QueryNoticeParams implements Serializable{

    /**
     * 医院标志
     */
    public String hospital_id;
}
