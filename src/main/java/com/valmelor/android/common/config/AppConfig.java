package com.valmelor.android.common.config;

/**
 * Settings of the app's API client (NetManager, CommonParamsBuilder) and of its start flow.
 * <p>
 * The API hosts that NetManager names can't be reached from here, so the test environment is on
 * and its base URLs point at this machine, where the stand-in server of stubs/server listens (see
 * the README). Both URLs are read on every request.
 */
public final class AppConfig {
    /** 是否是测试环境 */
    public static boolean isTestEnv = true;
    /** API base of the test environment; ends in "/". */
    public static String testApiBaseUrl = "http://127.0.0.1:18080/v1/";
    /** Report base of the test environment; ends in "/". */
    public static String testMisBaseUrl = "http://127.0.0.1:18080/";

    /** Which of the two app ids the requests carry (read once, when CommonParamsBuilder loads). */
    public static boolean usePrimaryAppId = true;
    public static String primaryAppId = "100001";
    public static String secondaryAppId = "100002";
    /** The app version sent with every request: the manifest's versionName. */
    public static String runTimeAppVersion = "1.0.0";

    /** When true, the start flow never asks for the client audit, whatever CheckUtils says. */
    public static boolean skipClientAudit = false;
    /** The ad network's code id of the first-run splash ad. */
    public static String SPLASH_CODE_ID = "splash";
    /** The app as the ad network knows it. */
    public static String APP_ID = "calendar_tools";
    public static String APP_NAME = "日历工具箱";

    private AppConfig() {
    }
}
