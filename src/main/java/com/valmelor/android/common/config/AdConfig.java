package com.valmelor.android.common.config;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad switches of the remote config, as AppConfigManager.applyConfig sets them.
 */
public final class AdConfig {
    public static boolean waterfall;
    public static boolean download;
    public static boolean ka;
    public static boolean news;
    public static boolean dialog;
    public static boolean video;
    public static boolean miAndroidId;
    public static boolean huaweiAd;
    public static boolean keepaliveIcon;
    public static boolean reader;
    /** Whether a config has been applied. */
    public static boolean configLoaded;
    public static boolean hasAppLoadInfo;
    /** The home page's ads (config.ad_home): ActivityNavigator opens its pages only while on. */
    public static boolean adHomeEnabled;
    public static long adHomeIntervalTime;
    public static boolean tabEnabled;
    public static long tabIntervalTime;
    /** Whether page ads keep a least interval between them (ActivityNavigator). */
    public static boolean intervalEnabled;
    /** That interval, in minutes. */
    public static String intervalMinutes;
    /** Intervals of the timed checks, in minutes (IntervalCheckScheduler). */
    public static List<Integer> timerMinute = new ArrayList<>();
    /** How many times a day each interval of timerMinute may come round. */
    public static List<Integer> timerCount = new ArrayList<>();
    /** What is left of timerCount today. */
    public static List<Integer> dailyTimerCounts = new ArrayList<>();

    private AdConfig() {
    }

    /** The ad scenes that the config turns on. */
    public static final class AdSceneBuilder {
        private final List<String> scenes = new ArrayList<>();

        public AdSceneBuilder setDialog(boolean enabled) {
            if (enabled) {
                scenes.add("dialog");
            }
            return this;
        }

        public AdSceneBuilder setNews(boolean enabled) {
            if (enabled) {
                scenes.add("news");
            }
            return this;
        }

        public List<String> build() {
            return scenes;
        }
    }
}
