package appframe.network.request;

import java.io.Serializable;

/**
 * 消息列表查询参数
 */
public class QueryMessageListParams implements Serializable {
    /**
     * 请求页
     */
    public int pageNumber;

    /**
     * 页数
     */
    public int pageSize;

    /**
     * 消息类型
     */
    public String mess_type;

    /**
     * 是否分组
     */
    public String is_group;
}
