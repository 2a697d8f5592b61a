/*
 * Sends JSON requests over one OkHttp client per NetManager and hands the results to caller
 * callbacks on OkHttp's background threads. Most post methods first let CommonParamsBuilder add
 * shared fields to a key-sorted TreeMap, pick a base URL from AppConfig at call time, and enqueue
 * the call. The signed and mode-based posts expect a reply envelope with a code and data.response,
 * pass data.response through NetContract.ApiSecrets.decrypt and parse the result as JSON, while
 * the plain and GET paths parse the body directly. Two shared instances exist side by side: one
 * created by the holder without an interceptor, and one created lazily with SignatureInterceptor.
 */
package com.valmelor.android.base_api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.config.AppConfig;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络管理类
 */
public class NetManager {
    private static final String TAG = "NetManager";
    /**
     * Production base for the JSON API, returned by getApiBase whenever AppConfig.isTestEnv is
     * false; it ends with a slash so relative paths can be appended directly.
     */
    private String apiBaseUrl = "https://api.app-backend.example/v1/";
    /**
     * Production base used only by postPlain, through getHost.
     */
    private String misBaseUrl = "https://mis-api.app-backend.example/";
    /**
     * Built once per instance and shared by all of its calls, so its connection pool, timeouts and
     * interceptor apply to every request this object sends.
     */
    private final OkHttpClient client;
    /**
     * Backs getOrCreate only; it is a separate object from SingletonHolder.INSTANCE.
     */
    private static NetManager instance;

    /**
     * The interceptor is added as an application interceptor, so it sees each request before it is
     * sent. Both constructors set a 5-second connect timeout and a 5-second call timeout; the call
     * timeout bounds the whole call, including reading the body, and expiry is reported through
     * onFailure.
     */
    public NetManager(Interceptor interceptor) {
        client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .callTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
    }

    public NetManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .callTimeout(5, TimeUnit.SECONDS)
                .build();
    }


    /**
     * AppConfig.isTestEnv and the test base URLs are read on every request, so changing them
     * affects the next call without rebuilding the client.
     */
    private String getHost() {
        String hostLog = "getHost: " + AppConfig.isTestEnv;
        if (AppConfig.isTestEnv) { //是否是测试环境⚠️
            return AppConfig.testMisBaseUrl;
        } else {
            return misBaseUrl;
        }
    }

    /**
     * Base for every request method except postPlain, which uses getHost, and get2, which takes a
     * full URL. Callers' paths are appended by plain concatenation, so a path such as event/active
     * must carry no leading slash or the URL gets a double separator.
     */
    private String getApiBase() {
        String hostLog = "getHost: " + AppConfig.isTestEnv;
        if (AppConfig.isTestEnv) { //是否是测试环境⚠️
            return AppConfig.testApiBaseUrl;
        } else {
            return apiBaseUrl;
        }
    }

    /**
     * The JVM initialises INSTANCE the first time getInstance touches the holder, so creation
     * needs no locking; the field is public and non-final, so other code can replace it.
     */
    public static class SingletonHolder {
        public static NetManager INSTANCE = new NetManager();
    }

    public static NetManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Unlike getInstance, this returns a client whose requests pass through SignatureInterceptor,
     * and once the field is set every later call returns that same object.
     */
    public static NetManager getOrCreate() {
        if (instance == null) {
            instance = new NetManager(new SignatureInterceptor());
        }
        return instance;
    }

    /**
     * The callback receives OkHttp's raw Response with no envelope parsing; HTTP error statuses
     * also arrive in onResponse, and only transport failures and timeouts reach onFailure.
     */
    public void postJson(Context context, String url, Map<String, Object> params, Callback callback) {
        //添加公共参数
        TreeMap<String, String> tree = new TreeMap<>();
        // The builder writes shared device fields plus the caller's params into tree; the caller's
        // map reaches the request body only through this step.
        CommonParamsBuilder builder = new CommonParamsBuilder();
        builder.putDeviceParams(context, tree, params);
        JSONObject json = new JSONObject(tree);
        MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
        Request request = new Request.Builder()
                .addHeader("Connection", "Keep-Alive")
                .url(getApiBase() + url)
                .post(RequestBody.create(JSONTYPE, json.toString()))
                .addHeader("Content-Type", "application/json")
                .build();
        // enqueue returns at once, and the callback runs on an OkHttp dispatcher thread rather
        // than the caller's thread, so any UI work must be posted back.
        client.newCall(request).enqueue(callback);
    }

    /**
     * Sends params exactly as given, with no common fields added, by turning the raw TreeMap into
     * JSON as it stands.
     */
    public void postTreeMap(String url, TreeMap params, Callback callback) {
        JSONObject json = new JSONObject(params);
        MediaType JSONTYPE = MediaType.parse("application/json; charset=utf-8");
        Request request = new Request.Builder()
                .url(getApiBase() + url)
                .addHeader("Connection", "Keep-Alive")
                .post(RequestBody.create(JSONTYPE, json.toString()))
                .addHeader("Content-Type", "application/json")
                .build();
        client.newCall(request).enqueue(callback);
    }



    /**
     * Goes to the getHost base and declares text/plain even though the body is JSON text. The
     * response body is parsed as a JSON object and handed to onSuccess without looking at any code
     * field.
     */
    public void postPlain(Context context, String url, Map<String, Object> params, RequestCallback2 callback) {
        JSONObject json = new JSONObject(params);
        MediaType plainType = MediaType.parse("text/plain; charset=utf-8");
        // 创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        // json为String类型的json数据
        String jsonStr = json.toString();
        Log.e("FUNCTION_REPORT", "doPost: =====" + jsonStr);
        RequestBody requestBody = RequestBody.create(plainType, jsonStr);
        // 创建一个请求对象
        Request request = new Request.Builder()
                .url(getHost() + url)
                .post(requestBody)
                .build();
        // 发送请求获取响应
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //失败的回调
                if (callback != null) {
                    // Here -1 marks a transport-level failure: no connection, a timeout or
                    // cancellation.
                    callback.onError(-1, e);
                }
                String failureLog = "onFailure: " + e.toString();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    if (callback != null) {
                        callback.onError(-1, new Exception("response is null"));
                    }
                    return;
                }
                // string() reads and closes the whole body, and it can be called only once per
                // response.
                String resultjson = response.body().string();
                try {
                    JSONObject object = new JSONObject(resultjson);
                    if (callback != null) {
                        callback.onSuccess(object);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The caller owns treeMap: it is handed to the builder and then serialized itself, so any
     * entries it already holds are sent as well. Codes passed to onError are -1 for a transport
     * failure, a missing body, missing data or a non-zero envelope code; 0 when the decrypted text
     * is not a JSON object, with that text as the exception message; and -2 when the envelope
     * itself cannot be read.
     */
    public void postSigned(Context context, String url, Map<String, Object> params, TreeMap<String, String> treeMap, RequestCallback2 callback) {
        //添加公共参数

        CommonParamsBuilder builder = new CommonParamsBuilder();
        builder.putSignedCommonParams(context, treeMap, params);
        JSONObject json = new JSONObject(treeMap);
        MediaType plainType = MediaType.parse("application/json; charset=utf-8");
        Request request = new Request.Builder()
                .url(getApiBase() + url)
                .addHeader("Connection", "Keep-Alive")
                .post(RequestBody.create(plainType, json.toString()))
                .addHeader("Content-Type", "application/json")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //失败的回调
                if (callback != null) {
                    callback.onError(-1, e);
                }
                String failureLog = "onFailure: " + e.toString();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    if (callback != null) {
                        callback.onError(-1, new Exception("response is null"));
                    }
                    return;
                }
                // Gson maps the reply onto NetBaseBean, and only its code and data.response fields
                // are read here.
                Gson gson = new Gson();
                String resultjson = response.body().string();
                String responseLog = "onResponse: string = " + resultjson;
                try {
                    NetBaseBean netBean = gson.fromJson(resultjson, NetBaseBean.class);
                    String beanLog = "onResponse: " + netBean.toString();
                    // Code 0 is the only success value. For example, an envelope with code 1001
                    // yields onError(-1) with the message "code is 1001", and no decryption takes
                    // place.
                    if (netBean.code == 0) {
                        if (netBean.data != null) {
                            // data.response goes to NetContract.ApiSecrets.decrypt, and the value
                            // it returns is what gets parsed as JSON.
                            String result = NetContract.ApiSecrets.decrypt(netBean.data.response);
                            String decryptLog = "onResponse:decrypt  " + result;
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(result);
                            } catch (JSONException e) {
                                if (callback != null) {
                                    callback.onError(0, new Exception(result, e));
                                }
                                e.printStackTrace();
                            }
                            callback.onSuccess(jsonObject);
                        } else {
                            callback.onError(-1, new Exception("response data is null"));
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(-1, new Exception("code is " + netBean.code));
                        }
                    }
                } catch (Exception e) {
                    // The catch covers everything inside the try and reports it as -2. That
                    // includes a null envelope from an empty body, which fails at
                    // netBean.toString(), and any exception thrown by the callback's own onSuccess
                    // or onError.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(-2, new Exception("json parse exception ," + e.getMessage()));
                    }
                }

            }
        });
    }

    /**
     * Takes a complete URL, bypassing both base URLs and the common params. Failures are reported
     * with code 100 rather than -1, and callback must be non-null because it is called without a
     * check.
     */
    public void get2(String url, RequestCallback2 callback) {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //失败的回调
                callback.onError(100, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //成功的回调
                String resultJson = response.body().string();

                try {
                    JSONObject object = new JSONObject(resultJson);
                    callback.onSuccess(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * The URL is the API base, then path, then url, joined with no separators; for example, path
     * user/ and url info give the base plus user/info. When code is 0, data.response is read and
     * decrypted.
     */
    public void getWithPath(String path, String url) {
        Request request = new Request.Builder()
                .url(getApiBase() + path + url)
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //失败的回调
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //成功的回调
                String resultJson = response.body().string();

                try {
                    JSONObject object = new JSONObject(resultJson);
                    if (object.getInt("code") == 0) {
                        String data = object.getJSONObject("data").getString("response");
                        String result = NetContract.ApiSecrets.decrypt(data);
                        String decryptLog = "onResponse:decrypt  " + result;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 上报 active 事件
     */
    public void reportActive(Map<String, Object> params, RequestCallback callback) {
        //添加公共参数
        TreeMap<String, String> tree = new TreeMap<>();
        // The Context comes from AppContext rather than from a parameter, so callers need no
        // Context of their own; putLiveParams fills tree from it and from params.
        CommonParamsBuilder builder = new CommonParamsBuilder();
        builder.putLiveParams(AppContext.getContext(), tree, params);
        JSONObject json = new JSONObject(tree);
        MediaType plainType = MediaType.parse("application/json; charset=utf-8");
        // Always posts to event/active under the API base.
        Request request = new Request.Builder()
                .url(getApiBase() + "event/active")
                .addHeader("Connection", "Keep-Alive")
                .post(RequestBody.create(plainType, json.toString()))
                .addHeader("Content-Type", "application/json")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //失败的回调
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (callback != null) {
                    String resultJson = response.body().string();
                    try {
                        JSONObject object = new JSONObject(resultJson);
                        // getInt and getString throw JSONException when a key is missing or cannot
                        // be converted, which lands in the catch; onSuccess receives only the msg
                        // string.
                        if (object.getInt("code") == 0) {
                            callback.onSuccess(object.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Request and response handling match postSigned, including the onError codes; only the
     * common-param step differs.
     */
    public void postWithMode(Context context, String url, Map<String, Object> params, String model, TreeMap<String, String> treeMap, RequestCallback2 callback) {
        //添加公共参数

        CommonParamsBuilder builder = new CommonParamsBuilder();
        // Only the exact string from_delay selects putBasicParams. Any other value, including
        // null, falls through to putFullParams, because equals is called on the literal.
        if("from_delay".equals(model)){
            builder.putBasicParams(context,treeMap,params);
        }else{
            builder.putFullParams(context,treeMap,params);
        }
        JSONObject json = new JSONObject(treeMap);
        MediaType plainType = MediaType.parse("application/json; charset=utf-8");
        Request request = new Request.Builder()
                .url(getApiBase() + url)
                .addHeader("Connection", "Keep-Alive")
                .post(RequestBody.create(plainType, json.toString()))
                .addHeader("Content-Type", "application/json")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //失败的回调
                if (callback != null) {
                    callback.onError(-1, e);
                }
                String failureLog = "onFailure: " + e.toString();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    if (callback != null) {
                        callback.onError(-1, new Exception("response is null"));
                    }
                    return;
                }
                Gson gson = new Gson();
                String resultjson = response.body().string();
                String responseLog = "onResponse: string = " + resultjson;
                try {
                    NetBaseBean netBean = gson.fromJson(resultjson, NetBaseBean.class);
                    String beanLog = "onResponse: " + netBean.toString();
                    if (netBean.code == 0) {
                        if (netBean.data != null) {
                            String result = NetContract.ApiSecrets.decrypt(netBean.data.response);
                            String decryptLog = "onResponse:decrypt  " + result;
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(result);
                            } catch (JSONException e) {
                                if (callback != null) {
                                    callback.onError(0, new Exception(result, e));
                                }
                                e.printStackTrace();
                            }
                            callback.onSuccess(jsonObject);
                        } else {
                            callback.onError(-1, new Exception("response data is null"));
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(-1, new Exception("code is " + netBean.code));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(-2, new Exception("json parse exception ," + e.getMessage()));
                    }
                }

            }
        });

    }

    public void release() {
    }
}
