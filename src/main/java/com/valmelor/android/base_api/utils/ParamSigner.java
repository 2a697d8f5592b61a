package com.valmelor.android.base_api.utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Writes request parameters as the query that the sign covers: "key=value" pairs in key order,
 * joined by "&amp;". DEFAULT_MODE, the protocol's one mode, writes the values as they are.
 */
public final class ParamSigner {
    public static final int DEFAULT_MODE = 0;

    private ParamSigner() {
    }

    public static String buildQuery(Map<String, String> params, int mode) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return query.toString();
    }
}
