/*
 * Builds Retrofit ApiService instances, wraps them in a dynamic proxy that recovers from an
 * expired token, and moves Rx streams between threads. getService caches one service per base URL.
 * getProxy wraps that service so the Observable of each API call passes through flatMap, and a
 * response whose responseCode is token_timeout triggers reLoginAndRetry. That method logs in again
 * with the phone and password saved in preferences, stores the new token in the application and in
 * the original request arguments, then invokes the same method again.
 */
package appframe.network.retrofit;

import android.text.TextUtils;

import appframe.network.request.PageRequestParams;
import appframe.network.request.RequestParams;
import appframe.network.response.MResponse;
import appframe.utils.LogUtils;
import appnetframe.utils.SharedPreferencesUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.bean.LoginBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit基础：创建ApiService、token过期自动重新登录的代理、线程切换
 */
public class Api {
    /**
     * 令牌过期的业务返回码
     */
    public static final String TOKEN_TIMEOUT = "token_timeout";

    /**
     * 每个baseUrl只创建一次ApiService
     */
    private static final Map<String, ApiService> SERVICES = new HashMap<>();

    /**
     * Lookup and creation both happen under the map's lock, so two threads asking for the same new
     * base URL still build only one service; later calls with that URL return the cached instance
     * with its 30-second connect, read and write timeouts. Retrofit requires baseUrl to be a valid
     * URL ending in a slash, otherwise build throws.
     */
    protected ApiService getService(String baseUrl) {
        synchronized (SERVICES) {
            ApiService service = SERVICES.get(baseUrl);
            if (service == null) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                service = retrofit.create(ApiService.class);
                SERVICES.put(baseUrl, service);
            }
            return service;
        }
    }

    /**
     * 代理ApiService：返回token_timeout时用保存的账号密码重新登录，保存新token后重发原请求
     */
    protected ApiService getProxy(final ApiService service) {
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
                        // equals, hashCode and toString do not return Observables, so they go
                        // straight to the real service without the token check.
                        if (method.getDeclaringClass() == Object.class) {
                            return call(service, method, args);
                        }
                        // Every interface method is expected to return an Observable of MResponse;
                        // the cast lets flatMap inspect each response.
                        Observable<MResponse> first = (Observable<MResponse>) call(service, method, args);
                        return first.flatMap(new Function<MResponse, ObservableSource<MResponse>>() {
                            @Override
                            public ObservableSource<MResponse> apply(final MResponse response) throws Exception {
                                // Any other code, null included, passes through unchanged.
                                if (!TOKEN_TIMEOUT.equals(response.responseCode)) {
                                    return Observable.just(response);
                                }
                                return reLoginAndRetry(service, method, args, response);
                            }
                        });
                    }
                });
    }

    /**
     * Re-login happens at most once per call: the retried request is invoked on the raw service,
     * not the proxy, so a second token_timeout reaches the subscriber as an ordinary response. If
     * login fails or returns no token, subscribers get the original timeout response rather than
     * the login response. Missing saved credentials are sent as empty strings.
     */
    private Observable<MResponse> reLoginAndRetry(final ApiService service, final Method method
            , final Object[] args, final MResponse timeoutResponse) {
        String phone = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
        String pass = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_pass", "");
        LogUtils.d("token timeout, login again: " + method.getName());
        return ApiWrapper.getInstance().syncLogin(phone, pass)
                .flatMap(new Function<MResponse<LoginBean>, ObservableSource<MResponse>>() {
                    @Override
                    public ObservableSource<MResponse> apply(MResponse<LoginBean> login) throws Exception {
                        if (!"success".equals(login.responseCode) || TextUtils.isEmpty(login.responseToken)) {
                            // 重新登录失败，交回原来的过期应答
                            return Observable.just(timeoutResponse);
                        }
                        // The token is saved globally and also written into the argument objects,
                        // because the original request carries the old token inside its
                        // parameters.
                        MyApplication.getInstance().setToken(login.responseToken);
                        setRequestToken(args, login.responseToken);
                        return (Observable<MResponse>) call(service, method, args);
                    }
                });
    }

    /**
     * Mutates the caller's argument objects in place; only RequestParams and PageRequestParams
     * instances get the token, and a null args array from a no-argument method is left alone.
     */
    private static void setRequestToken(Object[] args, String token) {
        if (args == null) {
            return;
        }
        for (Object arg : args) {
            if (arg instanceof RequestParams) {
                ((RequestParams) arg).requestToken = token;
            } else if (arg instanceof PageRequestParams) {
                ((PageRequestParams) arg).requestToken = token;
            }
        }
    }

    /**
     * Reflection wraps anything the target throws in InvocationTargetException; this unwraps it so
     * callers see the service's own exception. A cause that is an Error rather than an Exception
     * is rethrown still wrapped.
     */
    private static Object call(Object target, Method method, Object[] args) throws Exception {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            throw e;
        }
    }

    /**
     * Subscription and network work run on the io scheduler, while onNext, onError and onComplete
     * arrive on the Android main thread, so observers can touch the UI.
     */
    protected <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
