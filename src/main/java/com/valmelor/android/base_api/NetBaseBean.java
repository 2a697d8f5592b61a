package com.valmelor.android.base_api;

/**
 * The API's answer envelope: {"code":0,"msg":"...","data":{"response":"<encrypted>"}}. Code 0 is
 * success; data.response is decrypted with NetContract.ApiSecrets.
 */
public class NetBaseBean {
    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public String response;
    }

    @Override
    public String toString() {
        return "NetBaseBean{code=" + code + ", msg='" + msg + "', data=" + (data == null ? null : data.response) + '}';
    }
}
