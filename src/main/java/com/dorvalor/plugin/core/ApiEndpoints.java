package com.dorvalor.plugin.core;

import android.text.TextUtils;

import com.dorvalor.plugin.core.base.PluginCore;

import base.sdk.config.data.ConfigManager;
import base.sdk.config.data.ReportData;

/**
 * API 端点：优先使用配置中的地址，为空时使用默认地址
 */
public class ApiEndpoints {

    private static volatile ApiEndpoints instance;

    private ApiEndpoints() {
    }

    public static ApiEndpoints getInstance() {
        if (instance == null) {
            synchronized (ApiEndpoints.class) {
                if (instance == null) {
                    instance = new ApiEndpoints();
                }
            }
        }
        return instance;
    }

    /**
     * 获取上报地址
     */
    public static String getReportUrl() {
        ReportData configData = ConfigManager.loadConfig(PluginCore.getInstance().getContext());
        return configData != null ? valueOrDefault(configData.getReportAddress(), "https://api.collector.example/v1/d_api") : "https://api.collector.example/v1/d_api";
    }

    /**
     * 获取 PTK 地址
     */
    public static String getPtkUrl() {
        ReportData configData = ConfigManager.loadConfig(PluginCore.getInstance().getContext());
        return configData != null ? valueOrDefault(configData.getPtkAddress(), "https://ptk.collector.example/v1/ptk") : "https://ptk.collector.example/v1/ptk";
    }

    private static String valueOrDefault(String candidate, String fallback) {
        return TextUtils.isEmpty(candidate) ? fallback : candidate;
    }
}
