package com.valmelor.android.base_api.utils;

import com.google.gson.Gson;

public final class JsonUtils {
    private static final Gson gson = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
