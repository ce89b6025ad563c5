package appframe.network.response;

import java.io.Serializable;

/**
 * 类描述：业务返回数据结构
 */
public class MResponse<T> implements Serializable{
    /**
     * 请求响应码，用来判断请求是否成功
     */
    public String code;
    /**
     * 请求响应信息，用来请求失败时提示具体错误信息
     */
    public String message;
    /**
     * 请求信息码，用来判断一些业务信息
     */
    public String messageCode;
    /**
     * 业务返回码
     */
    public String responseCode;
    /**
     * 业务返回信息，用来提示具体信息
     */
    public String responseMessage;
    /**
     * 身份令牌
     */
    public String responseToken;
    /**
     * 返回的业务数据
     */
    public T responseData;
}
