/*
 * Sends one operation-coded request to the server with OkHttp and turns the JSON reply into an
 * MResponse for an IResponseListener. request builds the JSON body from the current token and the
 * MRequest, then enqueues the call; OkHttp's background callback reads the text and passes it to
 * handleResponse, which checks responseCode and lets parseData map responseData to the bean class
 * that beanTypes registers for the operation code. Every outcome, success or failure, ends in
 * deliver, which posts to the main thread. One shared OkHttpClient, Gson and main-thread Handler
 * serve all requests.
 */
package appnetframe.network.framework.request.requestImpl;

import android.os.Handler;
import android.os.Looper;

import appframe.network.NetPathConstants;

import appnetframe.network.framework.beantype.ListBeanAnnotation;
import appnetframe.network.framework.core.IResponseListener;
import appnetframe.network.framework.core.MRequest;
import appnetframe.network.framework.core.MResponse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.bean.RspDoctorAdvisory;
import com.torrivio.chengyang.bean.RspEMChatLoadingFailure;
import com.torrivio.chengyang.bean.RspMessageItem;
import com.torrivio.chengyang.bean.RspOneCardPay;
import com.torrivio.chengyang.bean.RspPrepayOrderInfo;
import com.torrivio.chengyang.bean.RspServerTime;
import com.torrivio.chengyang.bean.RspUpGrade;
import com.torrivio.chengyang.bean.RspUpdateStatus4Wx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 操作码请求：POST SERVER_URL + "appRequest"，JSON 体 {requestToken, indentify, object|objParams}，
 * 应答信封 {responseCode, responseMessage, responseData}。结果在主线程交给监听器。
 */
public class RequestFactory {

    private static final String URL_APP_REQUEST = "appRequest";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String SUCCESS = "success";
    private static final String NETWORK_ERROR = "网络连接失败，请稍后重试";
    private static final String DATA_ERROR = "数据解析失败";

    /**
     * Shared by all requests so connections and threads are reused; the write timeout stays at
     * OkHttp's default.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Gson gson = new Gson();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /*操作码对应的响应实体（单个或列表由 @ListBeanAnnotation 决定）*/
    private static final Map<Integer, Class<?>> beanTypes = new HashMap<>();

    static {
        // Codes missing from this map still succeed but deliver a null result; one bean class may
        // serve several codes.
        beanTypes.put(805001, RspServerTime.class);
        beanTypes.put(800904, RspDoctorAdvisory.class);
        beanTypes.put(802006, RspMessageItem.class);
        beanTypes.put(805009, RspPrepayOrderInfo.class);
        beanTypes.put(805007, RspUpdateStatus4Wx.class);
        beanTypes.put(803011, RspUpdateStatus4Wx.class);
        beanTypes.put(803007, RspEMChatLoadingFailure.class);
        beanTypes.put(130001, RspOneCardPay.class);
        beanTypes.put(140001, RspUpGrade.class);
    }

    public static void request(final MRequest request, final IResponseListener<MResponse> listener) {
        Map<String, Object> body = new LinkedHashMap<>();
        MyApplication app = MyApplication.getInstance();
        // Without an application instance the token is sent as an empty string.
        body.put("requestToken", app == null ? "" : app.getToken());
        body.put("indentify", request.indentify);
        // Only one of objParams and object is sent; objParams wins when both are set.
        if (request.objParams != null) {
            body.put("objParams", request.objParams);
        } else {
            body.put("object", request.object);
        }

        Request httpRequest = new Request.Builder()
                .url(NetPathConstants.SERVER_URL + URL_APP_REQUEST)
                .post(RequestBody.create(JSON, gson.toJson(body)))
                .build();

        // enqueue returns at once; the callbacks below run on an OkHttp worker thread, not the
        // main thread.
        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(listener, NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    // Non-2xx HTTP statuses are reported with the same network message as
                    // connection failures.
                    if (!response.isSuccessful()) {
                        deliverError(listener, NETWORK_ERROR);
                        return;
                    }
                    text = response.body().string();
                } catch (IOException e) {
                    deliverError(listener, NETWORK_ERROR);
                    return;
                } finally {
                    // The response is closed on every path before parsing; the body text is
                    // already in memory, so parsing no longer needs the connection.
                    response.close();
                }
                handleResponse(request.indentify, text, listener);
            }
        });
    }

    private static void handleResponse(int indentify, String text, IResponseListener<MResponse> listener) {
        final MResponse mResponse = new MResponse();
        try {
            // Text that is not a JSON object throws here and is reported as the parse error.
            JsonObject envelope = new JsonParser().parse(text).getAsJsonObject();
            String code = getString(envelope, "responseCode");
            if (!SUCCESS.equals(code)) {
                String message = getString(envelope, "responseMessage");
                // Example: {"responseCode":"fail"} with no message reports "fail"; a reply with
                // neither field reports the parse error text.
                deliverError(listener, message != null && message.length() > 0 ? message
                        : (code != null ? code : DATA_ERROR));
                return;
            }
            // Gson exceptions during bean mapping are caught below as well.
            mResponse.result = parseData(beanTypes.get(indentify), envelope.get("responseData"));
        } catch (RuntimeException e) {
            deliverError(listener, DATA_ERROR);
            return;
        }
        // Reached only after parsing succeeds, so a listener never gets both callbacks for one
        // request.
        deliver(listener, mResponse, true);
    }

    /**
     * 按实体上的 @ListBeanAnnotation 把 responseData 解析为实体或实体的 ArrayList。
     */
    private static Object parseData(Class<?> beanClass, JsonElement data) {
        // Unregistered code gives a null result. For a LIST bean, missing or null responseData
        // becomes an empty ArrayList that callers can iterate; a PLAIN bean gets null.
        if (beanClass == null) {
            return null;
        }
        ListBeanAnnotation annotation = beanClass.getAnnotation(ListBeanAnnotation.class);
        boolean isList = annotation != null && annotation.Type() == ListBeanAnnotation.BEAN_TYPE.LIST;
        if (data == null || data.isJsonNull()) {
            return isList ? new ArrayList<>() : null;
        }
        if (isList) {
            // getParameterized builds the type ArrayList<beanClass>, so Gson creates bean
            // instances rather than maps.
            return gson.fromJson(data, TypeToken.getParameterized(ArrayList.class, beanClass).getType());
        }
        return gson.fromJson(data, beanClass);
    }

    private static String getString(JsonObject json, String key) {
        JsonElement element = json.get(key);
        // An object value or a multi-element array makes getAsString throw, which handleResponse
        // treats as a parse error.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static void deliverError(IResponseListener<MResponse> listener, String errorMsg) {
        MResponse mResponse = new MResponse();
        mResponse.errorMsg = errorMsg;
        deliver(listener, mResponse, false);
    }

    private static void deliver(final IResponseListener<MResponse> listener, final MResponse mResponse, final boolean success) {
        // With no listener the result is dropped.
        if (listener == null) {
            return;
        }
        // Posting to the main-looper Handler moves both callbacks to the main thread, whichever
        // thread calls deliver.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    listener.onResponse(mResponse);
                } else {
                    listener.onError(mResponse);
                }
            }
        });
    }
}
