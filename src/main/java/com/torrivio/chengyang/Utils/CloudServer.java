/*
 * Sends JSON requests to the hospital server with OkHttp, each on a new background thread, and
 * reports each outcome to the caller's Handler as a Message. That Message carries an
 * ENUM_CLOUD_MES ordinal in what and the request type's ordinal in arg1; on success the parsed
 * reply is in obj. Each public request method stores its ENUM_REQUEST in currentRequest and wraps
 * its fields under requestData, next to the token from getBaseJSON. It then passes this envelope
 * to the public OkHttpPostJson, which records the URL and body in lastUrl and lastPostJson. When a
 * reply's responseCode is token_timeout, the saved phone number and password are posted to login,
 * the new token is stored and copied into the original body, and that body is posted again.
 */
package com.torrivio.chengyang.Utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import appnetframe.utils.SharedPreferencesUtils;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.chengyang.constants.PathConstants;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudServer {

    /*服务器地址，可由系统属性 hospital.server 指定*/
    private static final String HOST = System.getProperty("hospital.server", "https://hospital-api.example/eHospital2/");
    /**
     * Receives every result Message; the posting runs on worker threads, and messages sent here
     * are handled on this handler's looper thread.
     */
    private Handler handler;
    public static long lastUpTimeInLong = 0;
    /**
     * Content type used for every request body built in this class.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * URL and body of the most recent call to the public OkHttpPostJson. The no-argument
     * refreshToken and the two-argument OkHttppostJsonForToken resend these once a new token
     * arrives. They stay empty and null until the first request, and each later request replaces
     * them.
     */
    private String lastUrl = "";
    private JSONObject lastPostJson = null;

    /**
     * Ordinals of these constants are put in Message.arg1, so reordering or inserting constants
     * changes the numbers that handlers compare against.
     */
    public enum ENUM_REQUEST {
        //智能导诊请求类型
        GET_BODY_PARTS,
        QUERY_OUTPATIENT_SOURCE,
        //院内自助导航请求类型
        GET_HOSPITAL_PREVIEW,
        GET_BUILDING_PREVIEW,
        GET_WAITING_PEOPLE,
        //登录请求
        LOGIN,
        //搜索科室
        GET_SEARCH_DEPARTMENT,
        //获取小调查列表
        GET_QA_LIST,
        //答题提交
        SUBMIT_ANSWER,
        //获取问题详细信息
        GET_QA_DETAIL
    }

    /**
     * Every request method sets this before posting, because the public OkHttpPostJson passes it
     * on and its ordinal becomes arg1; it is null until the first request method runs.
     */
    ENUM_REQUEST currentRequest = null;

    /**
     * Sent by ordinal as Message.what: CLOUD_OK and SERVER_ERROR come from the posting threads,
     * OTHER_ERROR from a request method whose JSON could not be built.
     */
    public enum ENUM_CLOUD_MES {
        CLOUD_OK,//请求成功
        DISCONNECT_SERVER,//与服务器连接中断
        SERVER_ERROR,//服务器错误
        OTHER_ERROR,//其他错误
        LOGIN_CONFLICT,//账号冲突!
        NO_NETWORK,
    }

    /**
     * 构造函数
     *
     * @param handler 用于接收请求结果的handler
     */
    public CloudServer(Handler handler) {
        this.handler = handler;
    }

    //使用保存的账号密码重新登录以获取新的Token
    public void refreshToken() {
        // Falls back to LOGIN when no request has been made yet, so the retry Message still has a
        // type to take an ordinal from.
        refreshToken(lastUrl, lastPostJson, currentRequest != null ? currentRequest : ENUM_REQUEST.LOGIN);
    }

    /**
     * Builds a login body in the same shape as login(), using the phone number and password saved
     * in shared preferences; missing saved values become empty strings. The retry arguments pass
     * through unchanged so the interrupted request can be resent once a token arrives.
     */
    private void refreshToken(String retryUrl, JSONObject retryJson, ENUM_REQUEST retryRequest) {
        String userName = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_phone", "");
        String userPassword = SharedPreferencesUtils.getInstance(MyApplication.mInstance).getString("user_pass", "");
        JSONObject dataJson = getBaseJSON();
        try {
            JSONObject json = new JSONObject();
            json.put("hospital_id", PathConstants.HOSPITAL_ID2);
            json.put("u_name", userName);
            json.put("u_pass", userPassword);
            json.put("app_id", "");
            json.put("publicKey", "");
            dataJson.put("requestData", json);
            // Posting through the token path rather than the public OkHttpPostJson leaves lastUrl
            // and lastPostJson pointing at the request being retried.
            OkHttppostJsonForToken(HOST + "login", dataJson, retryUrl, retryJson, retryRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //重新获取Token使用的方法
    public void OkHttppostJsonForToken(final String url, final JSONObject requestJson) {
        // Retries whatever request the public OkHttpPostJson recorded last, tagged with the
        // current request type.
        OkHttppostJsonForToken(url, requestJson, lastUrl, lastPostJson, currentRequest);
    }

    /**
     * Posts the login body on a new thread. A successful reply with a non-empty responseToken has
     * its token stored and written into retryJson, which is then resent to retryUrl; the resend's
     * own Message reports the final result. Every other outcome sends SERVER_ERROR tagged with
     * retryRequest, so the handler sees the failure against the original request.
     */
    private void OkHttppostJsonForToken(final String url, final JSONObject requestJson, final String retryUrl,
                                        final JSONObject retryJson, final ENUM_REQUEST retryRequest) {
        final Message message = new Message();
        // Created here but sent only on failure; after a successful refresh, reporting is left to
        // the resent request.
        message.arg1 = retryRequest.ordinal();

        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Uses OkHttp's default timeouts, unlike the 30-second client in OkHttpPostJson.
                OkHttpClient client = new OkHttpClient();
                RequestBody body = RequestBody.create(JSON, requestJson.toString());
                Request request = new Request.Builder()
                        .url(url)
                        .post(body)
                        .build();
                Response response = null;
                try {
                    response = client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        String responsestr = response.body().string();
                        try {
                            JSONObject json = new JSONObject(responsestr);
                            //服务器崩了
                            if (!"success".equals(JSONUtils.getString(json, "responseCode", "9999"))) {
                                System.out.println("server error:" + response.code());
                                message.what = ENUM_CLOUD_MES.SERVER_ERROR.ordinal();
                                handler.sendMessage(message);
                                return;
                            }

                            // An empty or missing token falls to the else branch and is reported
                            // as SERVER_ERROR.
                            if (!"".equals(JSONUtils.getString(json, "responseToken", ""))) {
                                String responseToken = JSONUtils.getString(json, "responseToken", "");
                                //保存token
                                MyApplication.sp_pref.edit().putString("responseToken", responseToken).commit();

                                if (retryJson != null) {
                                    // Replaces the token inside the original body object itself;
                                    // when that object is lastPostJson, later resends of it also
                                    // carry the new token.
                                    retryJson.remove("requestToken");
                                    retryJson.put("requestToken", MyApplication.sp_pref.getString("responseToken", ""));
                                }

                                Log.i("okthhp url", retryUrl);

                                //修改为新的Token后发送原来的方法。
                                OkHttpPostJson(retryUrl, retryJson, retryRequest);
                            } else {
                                message.what = ENUM_CLOUD_MES.SERVER_ERROR.ordinal();
                                handler.sendMessage(message);
                            }

                        } catch (Exception e) {
                            message.what = ENUM_CLOUD_MES.SERVER_ERROR.ordinal();
                            handler.sendMessage(message);
                            e.printStackTrace();
                        }
                    } else {
                        message.what = ENUM_CLOUD_MES.SERVER_ERROR.ordinal();
                        handler.sendMessage(message);
                    }
                } catch (IOException e) {
                    message.what = ENUM_CLOUD_MES.SERVER_ERROR.ordinal();
                    handler.sendMessage(message);
                    e.printStackTrace();
                } finally {
                    // The finally block also runs after the early return above, so the response is
                    // closed on every path.
                    if (response != null) {
                        response.close();
                    }
                }
            }
        };
        new Thread(task).start();
    }


    /**
     * Records the URL and body for a possible token retry, then posts them tagged with
     * currentRequest; a null body is dropped without any message to the handler.
     */
    public void OkHttpPostJson(final String url, final JSONObject json) {
        if (json == null) {
            return;
        }
        lastUrl = url;
        lastPostJson = json;
        OkHttpPostJson(url, json, currentRequest);
    }

    /**
     * Posts json on a new thread with 30-second connect and read timeouts. A 2xx reply that parses
     * is sent as CLOUD_OK with the JSONObject in obj unless its responseCode is token_timeout.
     * Other responseCode values are not checked here, so the handler has to inspect them. A
     * non-2xx status, an I/O failure or an unparseable body sends SERVER_ERROR.
     */
    private void OkHttpPostJson(final String url, final JSONObject json, final ENUM_REQUEST requestType) {
        if (json == null) {
            return;
        }
        final Message message = new Message();
        // The ordinal is taken now on the caller's thread, so a later request that changes
        // currentRequest cannot retag this one.
        message.arg1 = requestType.ordinal();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                System.out.println("OkHttpPostJson url:" + url);
                OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
                RequestBody body = RequestBody.create(JSON, json.toString());
                Request request = new Request.Builder()
                        .url(url)
                        .post(body)
                        .build();
                Response response = null;
                try {
                    response = client.newCall(request).execute();
                    if (response.isSuccessful()) {
                        String responsestr = response.body().string();
                        JSONObject jsonO = new JSONObject(responsestr);
                        //判断返回的token是否过期，这里是“responseCode”：“token_timeout”
                        if (jsonO.has("responseCode")) {
                            // No message is sent on this path; refreshToken logs in and resends
                            // this same url and json with requestType, and that resend reports the
                            // outcome.
                            if ("token_timeout".equals(jsonO.getString("responseCode"))) {
                                //执行重新获取Token的操作
                                refreshToken(url, json, requestType);
                                return;
                            }

                        }
                        message.what = ENUM_CLOUD_MES.CLOUD_OK.ordinal();
                        message.obj = jsonO;
                        handler.sendMessage(message);
                    } else {
                        //服务器崩了
                        System.out.println("server error:" + response.code());
                        message.what = ENUM_CLOUD_MES.SERVER_ERROR.ordinal();
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    // Catches JSONException from parsing as well as IOException, so any failure
                    // after the call was made is reported as SERVER_ERROR.
                    message.what = ENUM_CLOUD_MES.SERVER_ERROR.ordinal();
                    handler.sendMessage(message);
                    System.out.println("error");
                    e.printStackTrace();
                } finally {
                    if (response != null) {
                        response.close();
                    }
                }
            }
        };
        new Thread(task).start();
    }

    /**
     * 获得每个请求中相同的部分，包括json对象的requestToken
     *
     * @return 包含requestToken的json对象
     */
    public JSONObject getBaseJSON() {
        // Token saved by the last successful refresh, or an empty string when none has been stored
        // yet.
        String token = MyApplication.sp_pref.getString("responseToken", "");
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("requestToken", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 服务器登录
     *
     * @param userName     用户名
     * @param userPassword 密码
     */
    public void login(String userName, String userPassword) {
        // Set first because OkHttpPostJson reads currentRequest when tagging the Message. The
        // credentials come from the caller here, and this method does not store them.
        currentRequest = ENUM_REQUEST.LOGIN;
        JSONObject dataJson = getBaseJSON();
        if (dataJson != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("hospital_id", PathConstants.HOSPITAL_ID2);
                json.put("u_name", userName);
                json.put("u_pass", userPassword);
                json.put("app_id", "");
                json.put("publicKey", "");
                dataJson.put("requestData", json);
                // A successful reply reaches the handler as CLOUD_OK tagged LOGIN; this path does
                // not save responseToken, only the refresh path writes it.
                OkHttpPostJson(HOST + "login", dataJson);
            } catch (JSONException e) {
                // sendEmptyMessage sets only what, so arg1 here is 0 rather than the ordinal of
                // the request that failed.
                handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
                e.printStackTrace();
            }
        } else {
            handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
        }

    }

    /**
     * 获得部位列表
     *
     * @param hospitalId 医院id
     * @param sex        所选的性别
     */
    public void getBodyPartsList(String hospitalId, String sex) {
        // Like every request method below, this follows login's pattern: set the type, wrap fields
        // under requestData in the token envelope, then post to HOST plus an endpoint path.
        currentRequest = ENUM_REQUEST.GET_BODY_PARTS;
        JSONObject dataJson = getBaseJSON();
        if (dataJson != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("hospital_id", hospitalId);
                json.put("suit_gender", sex);
                dataJson.put("requestData", json);
                OkHttpPostJson(HOST + "smartGuide/getPartList", dataJson);
            } catch (JSONException e) {
                handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
                e.printStackTrace();
            }
        } else {
            handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
        }

    }

    /**
     * 查询患者就医推荐信息
     *
     * @param symptomId  部位id
     * @param hospitalId 医院id
     * @param sex        所选性别
     */
    public void queryOutpatientSource(String symptomId, String hospitalId, String sex) {
        // The reply reaches the handler tagged QUERY_OUTPATIENT_SOURCE.
        currentRequest = ENUM_REQUEST.QUERY_OUTPATIENT_SOURCE;
        JSONObject dataJson = getBaseJSON();
        if (dataJson != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("symptom_id", symptomId);
                json.put("hospital_id", hospitalId);
                json.put("suit_gender", sex);
                dataJson.put("requestData", json);
                OkHttpPostJson(HOST + "smartGuide/queryOutpatientSource", dataJson);
            } catch (JSONException e) {
                handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
                e.printStackTrace();
            }
        } else {
            handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
        }

    }

    /**
     * 获取本院预览信息
     *
     * @param hospitalId 医院id
     */
    public void getHospitalPreView(String hospitalId) {
        // The reply reaches the handler tagged GET_HOSPITAL_PREVIEW, with the parsed JSONObject in
        // obj.
        currentRequest = ENUM_REQUEST.GET_HOSPITAL_PREVIEW;
        JSONObject dataJson = getBaseJSON();
        if (dataJson != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("hospital_id", hospitalId);
                dataJson.put("requestData", json);
                OkHttpPostJson(HOST + "busyness/overallPreview", dataJson);
            } catch (JSONException e) {
                handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
                e.printStackTrace();
            }
        } else {
            handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
        }

    }

    /**
     * 获取楼栋详细信息
     *
     * @param buildingId 楼栋id
     */
    public void getBuildingPreview(String buildingId) {
        // The body carries building_id and a fixed is_invisible value.
        currentRequest = ENUM_REQUEST.GET_BUILDING_PREVIEW;
        JSONObject dataJson = getBaseJSON();
        if (dataJson != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("building_id", buildingId);
                //预览使用0即可
                json.put("is_invisible", "0");
                dataJson.put("requestData", json);
                OkHttpPostJson(HOST + "busyness/floorList", dataJson);
            } catch (JSONException e) {
                handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
                e.printStackTrace();
            }
        } else {
            handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
        }

    }

    /**
     * 查询等候人员
     *
     * @param floorId    楼层id
     * @param hospitalId 医院id
     */
    public void getWaitingPeople(String floorId, String hospitalId) {
        // The reply reaches the handler tagged GET_WAITING_PEOPLE.
        currentRequest = ENUM_REQUEST.GET_WAITING_PEOPLE;
        JSONObject dataJson = getBaseJSON();
        if (dataJson != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("floor_id", floorId);
                json.put("hospital_id", hospitalId);
                dataJson.put("requestData", json);
                OkHttpPostJson(HOST + "busyness/queryWaitingPerson", dataJson);
            } catch (JSONException e) {
                handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
                e.printStackTrace();
            }
        } else {
            handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
        }

    }

    /**
     * 查询科室人数接口
     *
     * @param hospitalId 医院id
     * @param marker  某科室名字
     */
    public void getDepartmentResult(String hospitalId, String marker) {
        currentRequest = ENUM_REQUEST.GET_SEARCH_DEPARTMENT;
        JSONObject dataJson = getBaseJSON();
        if (dataJson != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("hospital_id", hospitalId);
                // The marker argument is sent under the key department_name.
                json.put("department_name", marker);
                dataJson.put("requestData", json);
                OkHttpPostJson(HOST + "busyness/qryDepartmentBusyness", dataJson);
            } catch (JSONException e) {
                handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
                e.printStackTrace();
            }
        } else {
            handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
        }

    }

    /**
     * 获取问卷调查列表
     *
     * @param hospitalId   医院id
     * @param phoneNo 客户id
     * @param questionType 问题类型
     */
    public void getQaListByType(String hospitalId, String phoneNo, String questionType) {
        currentRequest = ENUM_REQUEST.GET_QA_LIST;
        final JSONObject dataJson = getBaseJSON();
        if (dataJson != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("hospital_id", hospitalId);
                // phoneNo is sent under the key customer_id.
                json.put("customer_id", phoneNo);
                json.put("question_type", questionType);
                dataJson.put("requestData", json);
                System.out.println("getQaListByType:" + json.toString());
                OkHttpPostJson(HOST + "qa/myQa", dataJson);
            } catch (JSONException e) {
                handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
                e.printStackTrace();
            }
        } else {
            handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
        }

    }

    /**
     * 提交答案
     *
     * @param paperId 该答卷id
     * @param phoneNo his编号
     * @param stepId  步骤id
     * @param result  结果
     */
    public void submitAnswer(String paperId, String phoneNo, String stepId, JSONArray result) {
        currentRequest = ENUM_REQUEST.SUBMIT_ANSWER;
        JSONObject dataJson = getBaseJSON();
        if (dataJson != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("paper_id", paperId);
                // phoneNo is sent under the key his_no here, not customer_id as in
                // getQaListByType.
                json.put("his_no", phoneNo);
                json.put("step_id", stepId);
                // The array is serialized first, so the server receives the answers as a single
                // JSON-encoded string field rather than a nested array.
                json.put("result", result.toString());
                dataJson.put("requestData", json);
                OkHttpPostJson(HOST + "qa/addAnswer", dataJson);
            } catch (JSONException e) {
                handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
                e.printStackTrace();
            }
        } else {
            handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
        }

    }

    /**
     * 问题答卷详细
     *
     * @param paperId    该答卷id
     * @param hospitalId 医院id
     */
    public void getQaDeatil(String paperId, String hospitalId) {
        // The reply reaches the handler tagged GET_QA_DETAIL.
        currentRequest = ENUM_REQUEST.GET_QA_DETAIL;
        JSONObject dataJson = getBaseJSON();
        if (dataJson != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("paper_id", paperId);
                json.put("hospital_id", hospitalId);
                dataJson.put("requestData", json);
                OkHttpPostJson(HOST + "qa/myQaDetail", dataJson);
            } catch (JSONException e) {
                handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
                e.printStackTrace();
            }
        } else {
            handler.sendEmptyMessage(ENUM_CLOUD_MES.OTHER_ERROR.ordinal());
        }

    }

}
