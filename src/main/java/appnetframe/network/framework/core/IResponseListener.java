/*
 * Callback pair that RequestFactory invokes on the main thread, onResponse on success and onError
 * on failure.
 */
package appnetframe.network.framework.core;

/**
 * 请求回调，均在主线程执行。
 */
public interface IResponseListener<T> {

    void onResponse(T response);

    void onError(T error);
}
