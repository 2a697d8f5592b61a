/*
 * Holds the remote configuration that Gson maps from JSON, with @SerializedName tying keys such as
 * ad_key, adsdk_init and file_url to Java fields. Nested types group the settings: Config carries
 * feature flags, refresh timers and the Plugin and AppLoadInfo download descriptors, Strategy
 * carries the mode key, and AdSdkInit carries ad platform ids. verityConfig is the only check on
 * the parsed tree. It reads strategy first and, only in the common mode, requires a non-empty
 * adKey list and a non-null config. The toString overrides let most of the tree be logged in one
 * call.
 */
package com.valmelor.android.base_api_bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ConfigBean {
    private static final String TAG = "ConfigBean";
    /**
     * verityConfig below neither reads nor sets this flag, so the parsed value and the method's
     * result can disagree.
     */
    public boolean isVerity;
    /**
     * Under the common strategy, verityConfig treats a null list and an empty list alike as
     * missing.
     */
    public @SerializedName("ad_key")
    List<PlacementBean> adKey; //广告reqid 集合
    public Config config;  //插屏配置
    public boolean audit = false;   //审核状态
    public String req_type;
    /**
     * A null strategy makes verityConfig return false whatever else was parsed.
     */
    public Strategy strategy;   //策略
    @SerializedName("adsdk_init")
    public AdSdkInit adSdkInit;  //广告平台id


    /**
     * Config is a non-static inner class, so each instance is tied to an enclosing ConfigBean. It
     * has no toString, so ConfigBean.toString prints it as the default class name and hash.
     */
    public class Config {
        public AdHomeTimeBean ad_home; //广告加载时间
        public String ad_lock; //锁屏
        public @SerializedName("kp")
        boolean kp; //推送埋点
        public @SerializedName("ka")
        boolean ka; //保活埋点
        public boolean dialog; //互推弹窗
        public boolean download; //下载
        public boolean video; //影音
        public boolean news; //资讯
        public boolean reader;
        public boolean waterfall; //首页二楼是否展示
        public boolean huawei_ad;
        public boolean mi_android_id; //小米androidid上报
        public int hour_turn_time; //每日几点开始计时
        public List<Integer> timerMinute; //定时间隔刷新
        public List<Integer> timerCount;
        public boolean keepalive_icon; //保活icon控制
        public TabSwitch tabSwitch; //tab单独控制
        public TimerTurn timerTurn; //定时器
        public Plugin plugin;
        public AppLoadInfo appLoadInfo;
        /**
         * Initialised to true at construction, unlike the other boolean flags here, which start
         * false.
         */
        public boolean appVip = true;


    }

    /**
     * verityConfig compares key to "common" ignoring case. Any other value, including null, counts
     * as a mode that needs no further checks.
     */
    public class Strategy {
        public String key;  //common: 默认  disaster: 灾备

        @Override
        public String toString() {
            return "Strategy{" +
                    "key='" + key + '\'' +
                    '}';
        }
    }

    /**
     * Nested values print through their own toString, and adKey prints as a list of its elements'
     * strings.
     */
    @Override
    public String toString() {
        return "ConfigBean{" +
                "isVerity=" + isVerity +
                ", adKey=" + adKey +
                ", config=" + config +
                ", audit=" + audit +
                ", req_type='" + req_type + '\'' +
                ", strategy=" + strategy +
                ", adSdkInit=" + adSdkInit +
                '}';
    }

    public class TabSwitch {
        public boolean enable;
        public long interval_time;

        @Override
        public String toString() {
            return "TabSwitch{" +
                    "enable=" + enable +
                    ", interval_time=" + interval_time +
                    '}';
        }
    }

    /**
     * The three times are longs whose unit this class does not fix; they are only stored and
     * printed.
     */
    public class TimerTurn {
        public long turn_one_time; //一楼daota刷新时间
        public long turn_two_time; //2楼广告刷新时间
        public long turn_three_time; //3楼应用刷新时间

        @Override
        public String toString() {
            return "TimerTurn{" +
                    "turn_one_time=" + turn_one_time +
                    ", turn_two_time=" + turn_two_time +
                    ", turn_three_time=" + turn_three_time +
                    '}';
        }
    }

    /**
     * Holds ad platform ids and keys as strings, plus ks_contentid as a long.
     */
    public class AdSdkInit {
        public String topon_appid; //广告sdk
        public String topon_appkey; //广告sdk
        public String csj_appid; //广告sdk
        public String csj_first_splash; //广告sdk
        public String ks_appid;  //快手appid
        public long ks_contentid;

        @Override
        public String toString() {
            return "AdSdkInit{" +
                    "topon_appid='" + topon_appid + '\'' +
                    ", topon_appkey='" + topon_appkey + '\'' +
                    ", csj_appid='" + csj_appid + '\'' +
                    ", csj_first_splash='" + csj_first_splash + '\'' +
                    ", ks_appid='" + ks_appid + '\'' +
                    ", ks_contentid=" + ks_contentid +
                    '}';
        }
    }


    /**
     * Example: key "COMMON" with an adKey of size 0 gives false. Key "disaster" with adKey and
     * config both null gives true. No strategy at all gives false.
     */
    public boolean verityConfig() {
        if (strategy == null) return false;
        if ("common".equalsIgnoreCase(strategy.key)) {
            // The null checks come before size() in the || chain, so a null adKey short-circuits
            // to false instead of throwing.
            return adKey == null || config == null || adKey.size() <= 0 ? false : true;
        } else {
            return true;
        }
    }

    public static class Plugin {
        @SerializedName("version")
        private int version;
        @SerializedName("file_url")
        private String fileUrl;
        @SerializedName("md5")
        private String md5;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        @Override
        public String toString() {
            return "Plugin{" +
                    "version='" + version + '\'' +
                    ", fileUrl='" + fileUrl +
                    md5 + '\'' +
                    '}';
        }
    }

    /**
     * Follows the same pattern as Plugin, describing a file by url and md5 together with a package
     * name.
     */
    public static class AppLoadInfo {
        @SerializedName("file_url")
        private String fileUrl;
        @SerializedName("md5")
        private String md5;
        @SerializedName("packageName")
        private String packageName;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        @Override
        public String toString() {
            return "AppLoadInfo{" +
                    "fileUrl='" + fileUrl +
                    md5 + '\'' +
                    ", packageName='" + packageName + '\'' +
                    '}';
        }
    }
}
