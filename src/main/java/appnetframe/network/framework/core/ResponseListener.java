package appnetframe.network.framework.core;

/**
 * 匿名回调的基类。
 */
public abstract class ResponseListener<T> implements IResponseListener<T> {
}
