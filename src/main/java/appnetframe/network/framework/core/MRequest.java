package appnetframe.network.framework.core;

/**
 * 请求体：indentify 为操作码，object 为参数表，objParams 为列表参数（有则代替 object 发送）。
 */
public class MRequest {
    /*操作码*/
    public int indentify;
    /*请求参数*/
    public Object object;
    /*列表参数*/
    public Object objParams;
}
