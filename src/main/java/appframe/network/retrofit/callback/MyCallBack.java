/*
 * Adapts the MResponse envelope of a Retrofit Rx call into three callbacks: business success,
 * failure with an int code and a message, and a finish hook. onNext picks success or failure for
 * each response, while onFinish runs from onComplete or, after the failure callback, from onError,
 * so it fires once when the stream ends.
 */
package appframe.network.retrofit.callback;

import android.text.TextUtils;

import appframe.network.response.MResponse;
import appframe.utils.LogUtils;

import com.torrivio.chengyang.app.MyApplication;

import io.reactivex.observers.DisposableObserver;

/**
 * Retrofit请求回调：成功回调onSuccess(responseData)，否则onFailure(code, message)，最后总是onFinish()
 */
public abstract class MyCallBack<T> extends DisposableObserver<MResponse<T>> {
    /**
     * 业务成功返回码
     */
    public static final String SUCCESS = "success";

    @Override
    public void onNext(MResponse<T> response) {
        // 登录等接口返回的令牌保存下来，之后的请求都带上它
        if (!TextUtils.isEmpty(response.responseToken)) {
            // Saved whenever present, even when the response itself is a failure.
            MyApplication.getInstance().setToken(response.responseToken);
        }
        if (SUCCESS.equals(response.responseCode)) {
            onSuccess(response.responseData);
        } else {
            // Message fallback order: message, then responseMessage, then the bare responseCode.
            String msg = !TextUtils.isEmpty(response.message) ? response.message
                    : !TextUtils.isEmpty(response.responseMessage) ? response.responseMessage
                    : response.responseCode;
            onFailure(parseCode(response.code), msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.d("request error: " + e);
        onFailure(-1, "网络连接失败，请稍后重试");
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * Trims before parsing, so " 401 " gives 401; null, blank or non-numeric codes give -1, the
     * same code used for network errors.
     */
    private static int parseCode(String code) {
        try {
            return Integer.parseInt(code.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, String msg);

    public abstract void onFinish();
}
