package com.valmelor.android.base_api;

import com.valmelor.android.base_api.utils.AppSecrets;
import com.valmelor.android.base_api.utils.Md5Hasher;
import com.valmelor.android.base_api.utils.ParamSigner;

import java.io.IOException;
import java.util.Iterator;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs the JSON bodies that reach the API unsigned (postTreeMap sends the caller's map as
 * given): it adds "sign" by the rule of CommonParamsBuilder. Bodies that already carry a sign, and
 * requests without a JSON body, go on unchanged.
 */
public class SignatureInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        MediaType type = body == null ? null : body.contentType();
        if (type == null || !"json".equals(type.subtype())) {
            return chain.proceed(request);
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        try {
            JSONObject json = new JSONObject(buffer.readUtf8());
            if (json.has("sign")) {
                return chain.proceed(request);
            }
            TreeMap<String, String> params = new TreeMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, String.valueOf(json.get(key)));
            }
            String query = ParamSigner.buildQuery(params, ParamSigner.DEFAULT_MODE);
            String finalKey = "&key=" + AppSecrets.secretKey.substring(AppSecrets.secretKey.length() - 16);
            json.put("sign", Md5Hasher.hash(query + finalKey).toUpperCase());
            return chain.proceed(request.newBuilder()
                    .method(request.method(), RequestBody.create(type, json.toString()))
                    .build());
        } catch (JSONException e) {
            return chain.proceed(request);
        }
    }
}
