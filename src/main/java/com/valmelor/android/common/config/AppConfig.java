package com.valmelor.android.common.config;

/**
 * Build settings of the app.
 */
public class AppConfig {
    /** When true, the start flow never asks for the client audit, whatever CheckUtils says. */
    public static boolean skipClientAudit = false;
    /** The ad network's code id of the first-run splash ad. */
    public static String SPLASH_CODE_ID = "splash";
    /** The app as the ad network knows it. */
    public static String APP_ID = "calendar_tools";
    public static String APP_NAME = "日历工具箱";
}
