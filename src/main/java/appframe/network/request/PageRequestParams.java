package appframe.network.request;

import java.io.Serializable;

/**
 * 分页请求公用参数
 */
public class PageRequestParams<T> implements Serializable{
    /**
     * token
     */
    public String requestToken;
    
    /**
     * 请求页
     */
    public String pageNumber;
    
    /**
     *页数
     */
    public String pageSize;
    
    /**
     * 请求实体T
     */
    public T requestData;

}
