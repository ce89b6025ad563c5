package appframe.network.request;

import java.io.Serializable;

/**
 * 请求公用参数
 */
public class RequestParams<T> implements Serializable {
    /**
     * token
     */
    public String requestToken;

    /**
     * 请求实体T
     */
    public T requestData;
}
