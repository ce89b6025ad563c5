package appnetframe.network.framework.core;

/**
 * 响应结果：成功时 result 为解析后的实体（或实体的 ArrayList），失败时 errorMsg 为提示文字。
 */
public class MResponse<T> {
    /*错误信息*/
    public String errorMsg;
    /*返回结果*/
    public T result;
}
