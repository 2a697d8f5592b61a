/*
 * Gathers device identifiers, settings state and installed-app data, and answers permission
 * checks, mostly through Android system services and the app's own manifest metadata. Several
 * identifiers are kept across launches: OAID, UUMID, UUID and IMEI in the default MMKV store, and
 * the Android ID in PreferenceUtils. The SIM serial and subscriber ID are held in static fields
 * for the life of the process. The IMEI read returns nothing until other code has set the
 * "read_phone_status_success" preference to true. Most failures are caught and turned into an
 * empty string, a default value or false.
 */
package com.valmelor.android.base_api.utils;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.PreferenceUtils;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public class DeviceUtils {

    public static final String TAG = "\u3007o0\u3007o0";
    private static final String oaidKey = "oaid";
    private static final String hashSalt = "YOUR_HASH_SALT";
    private static String imei;
    /**
     * Process-wide caches for getSubscriberId2 and getSimSerial (below); once a field is non-null,
     * it is returned without asking TelephonyManager again, even when it holds "".
     */
    private static String subscriberId;
    private static String umengChannel;
    private static String simSerial;

    //判断是否拥有悬浮窗权限
    public static boolean hasOverlayPermission(Context context) {
        //API 19以下不支持，默认返回true
        if (Build.VERSION.SDK_INT < 19) {
            return true;
        }

        //API 19-22支持，反射调用系统checkOp去判断
        if (Build.VERSION.SDK_INT < 23) {
            // The reflective path reads Context.APP_OPS_SERVICE, fetches that service, calls
            // checkOp for the calling uid and compares the result with MODE_ALLOWED read from
            // AppOpsManager; any missing field, method or cast failure ends in false.
            try {
                Class<?> contextClass = Class.forName("android.content.Context");
                Field field = contextClass.getDeclaredField("APP_OPS_SERVICE");
                field.setAccessible(true);
                Object object = field.get(contextClass);
                if (!(object instanceof String)) {
                    return false;
                }
                String op = (String) object;
                object = contextClass.getMethod("getSystemService", String.class).invoke(context, op);
                Class<?> managerClass = Class.forName("android.app.AppOpsManager");
                Field mode = managerClass.getDeclaredField("MODE_ALLOWED");
                mode.setAccessible(true);
                Method method = managerClass.getMethod("checkOp", int.class, int.class, String.class);
                Integer result = (Integer) method.invoke(object, 24, Binder.getCallingUid(),
                        context.getPackageName());
                return result == mode.getInt(managerClass);
            } catch (Exception e) {
                return false;
            }
        }

        //API 23以上
        if (Build.VERSION.SDK_INT >= 26) {
            //通过系统检测结果做判断
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (manager == null) {
                return false;
            }
            // On API 26 and later, the SYSTEM_ALERT_WINDOW app-op is checked for this process's
            // uid without throwing; API 23 to 25 falls to the else branch and uses
            // Settings.canDrawOverlays.
            int result = manager.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                    Process.myUid(), context.getPackageName());
            return result == AppOpsManager.MODE_ALLOWED;
        } else {
            return Settings.canDrawOverlays(context);//官方API
        }

    }

    public static String getSimSerial(Context context) {
        if (simSerial != null) {
            return simSerial;
        }
        // A null or empty serial is cached as "", so later calls skip the system query; a thrown
        // exception (for example a missing phone permission) returns "" without caching, so the
        // next call tries again.
        try {
            TelephonyManager tm = (TelephonyManager)
                    context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            simSerial = tm.getSimSerialNumber();
            if (TextUtils.isEmpty(simSerial)) {
                simSerial = "";
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
        return simSerial;
    }

    //获取手机系统版本号
    public static String getOsVersion() {
        LogUtils.d(TAG, "手机系统版本号:" + Build.VERSION.RELEASE);
        return Build.VERSION.RELEASE;
    }


    public static String getLocalIp(Context context) {
        try {
            for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = (NetworkInterface) en.nextElement();
                for (Enumeration enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        }catch (SocketException ex){
            ex.printStackTrace();
        }
        return "0.0.0.0";
    }

    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;

        try {
            // Reads FLAG_DEBUGGABLE from this app's own ApplicationInfo; any exception leaves the
            // result false.
            int flags = context.getApplicationInfo().flags;
            debuggable = (0 != (flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
        }

        return debuggable;
    }

    public static boolean hasLaunchableActivity(Context context) {
        if (context == null || context.getApplicationContext() == null) {
            return false;
        }
        // The intent carries no action, category or component, and the result is true whenever the
        // MATCH_DEFAULT_ONLY query returns a non-empty list.
        Intent intent = new Intent();
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        List<ResolveInfo> aplist = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return aplist != null && aplist.size() > 0;
    }

    // 获取手机型号
    public static String getDeviceModel() {
        LogUtils.d(TAG, "手机系型号:" + Build.MODEL);
        return Build.MODEL;
    }



    public static void saveOaid(String oaid) {
        // Null or empty values are ignored, so a stored OAID is never overwritten with an empty
        // one; saveUumid follows the same rule.
        if (TextUtils.isEmpty(oaid)){
            return;
        }
        MMKV.defaultMMKV().encode("device:oaid", oaid);
    }

    public static void saveUumid(String uumid) {
        if (TextUtils.isEmpty(uumid)){
            return;
        }
        MMKV.defaultMMKV().encode("device:uumid", uumid);
    }

    public static String getUumid(Context context) {
        return MMKV.defaultMMKV().decodeString("device:uumid");
    }

    // 获取本地保存的uuid，没有则生成并保存
    public static String getUuid() {
        String uuid = MMKV.defaultMMKV().decodeString("uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            // A 36-character random UUID loses its four dashes and becomes 32 hex characters; it
            // is stored under "uuid", so every later call returns the same value until that key is
            // cleared.
            uuid = UUID.randomUUID().toString().replaceAll("-", "");
            MMKV.defaultMMKV().encode("uuid", uuid);
        }
        return uuid;
    }

    public static String getUmengChannel(Context context) {
        if (context == null) return "";
        PackageManager pm = context.getPackageManager();
        if (pm == null) return "";
        // Returns "" when the metadata bundle is absent or the package lookup fails;
        // Bundle.getString yields null when the value is not a String, so null can also be
        // returned.
        String umengChannel = "";
        try {
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info != null && info.metaData != null) {
                umengChannel = info.metaData.getString("UMENG_CHANNEL");
                LogUtils.d("DeviceUtils", umengChannel);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return umengChannel;
    }

    public static String getUmengAppKey(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // Null is returned when there is no metadata bundle, the key is absent, or the package
            // lookup throws.
            return bundle != null ? bundle.getString("UMENG_APPKEY") : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getUmengChannelOrUnknown(Context ctx) {
        // A null context returns null rather than "Unknown".
        if (ctx == null) {
            return null;
        } else {
            String ut = null;
            try {
                PackageManager pm = ctx.getPackageManager();
                if (pm != null) {
                    ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                    if (ai != null && ai.metaData != null) {
                        // String concatenation turns any metadata type into text, so an integer
                        // 1001 becomes "1001"; ut stays null, and so becomes "Unknown", when there
                        // is no bundle or the lookup fails.
                        ut = ai.metaData.get("UMENG_CHANNEL") + "";
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(ut)) {
                ut = "Unknown";
            }
            return ut;
        }
    }

    /**
     * 判断是否已拥有查看应用使用情况的权限
     */
    public static boolean hasUsageAccess(Context ctx) {
        //android 5.0后获取app 权限使用情况需要自己用户 手动去开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean granted = false;
            UsageStatsManager usageStatsManager = (UsageStatsManager) ctx.getSystemService("usagestats");
            long endTime = System.currentTimeMillis();
            // Access is inferred from data: stats are queried from time 0 to now, and only a
            // non-null, non-empty list counts as granted.
            List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, endTime);

            if (stats != null && !stats.isEmpty()) {
                granted = true;
            }
            return granted;
        } else {
            return true;
        }
    }

    /*
     * 获取app包列表
     */
    public static void collectAppList(TreeMap<String, Object> treeMap) {
        Context context = AppContext.getContext();
        String appList_time = "";
        String appList = "";
        boolean isDebugAll = false;
        // 86400000 * 10 = 864,000,000 ms, or ten days, which still fits in an int; packages first
        // installed after that cutoff go into the install-time map.
        long topDay_7 = System.currentTimeMillis() - 86400000 * 10;

        try {
            List<PackageInfo> packageInfoList = context.getPackageManager()
                    .getInstalledPackages(0);

            //uniq 获取packag 包名
            Set<String> setPak = new HashSet<>();
            Map<String, Long> mapTime = new HashMap<>();
            for (PackageInfo info : packageInfoList) {
                ApplicationInfo appInfo = info.applicationInfo;
                //过滤出10天内安装的应用
                if (info.firstInstallTime > topDay_7) {
                    mapTime.put(info.packageName, info.firstInstallTime);
                }
                setPak.add(appInfo.packageName);

                //当应用被设置了debuggable会给上报
                if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 1
                        && (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    isDebugAll = true;
                }
            }

            appList = JsonUtils.toJson(setPak);
            appList_time = JsonUtils.toJson(mapTime);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // All three keys are always written into the caller's map; if an exception occurred, both
        // list strings stay "" and app_debug reflects only the packages examined before the
        // failure.
        treeMap.put("app_debug", isDebugAll);
        treeMap.put("app_list", appList);
        treeMap.put("app_list_time", appList_time);
    }

    public static String getImei(Context context) {
        // No device ID is read until the preference flag is true.
        if (!PreferenceUtils.getInstance().getBoolean("read_phone_status_success", false)){
            return "";
        }
        try {

            // A saved IMEI wins; a freshly read ID is persisted only when non-empty, so an empty
            // result is returned as is and read again on the next call.
            String savedImei = MMKV.defaultMMKV().decodeString("device:imei");
            if (!TextUtils.isEmpty(savedImei)){
                return savedImei;
            }

            TelephonyManager tm = (TelephonyManager)
                    context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)){
                MMKV.defaultMMKV().encode("device:imei", imei);
            }
            return imei;
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isEmulator() {
        return false;
    }

    public static String getSysUserAgent() {
        String result = System.getProperty("http.agent");
        return result;
    }

    public static String getSubscriberId2(Context context) {
        if (subscriberId != null) {
            return subscriberId;
        }
        try {
            TelephonyManager tm = (TelephonyManager)
                    context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            // Same caching rule as getSimSerial: empty results are cached as "", while exceptions
            // return "" uncached.
            subscriberId = tm.getSubscriberId();
            if (TextUtils.isEmpty(subscriberId)) {
                subscriberId = "";
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
        return subscriberId;
    }

    public static String getWebUserAgent() {
        String result = WebSettings.getDefaultUserAgent(AppContext.getContext());
        return result;
    }

    public static String getSavedOaid(Context context){
        return MMKV.defaultMMKV().decodeString("device:oaid", "");
    }

    public static String getOaid(Context context) {
        // A non-null static umengChannel field takes priority; otherwise the MMKV-saved OAID is
        // returned, with "" when none was saved.
        if (umengChannel != null) {
            return umengChannel;
        }
        return getSavedOaid(context);
    }

    public static String getAndroidId(Context context) {
        // The first non-empty Android ID stored under "sp_androidid" is reused; otherwise the
        // value from Settings.Secure is read and written back. An exception returns "" and stores
        // nothing.
        String androidId = PreferenceUtils.getInstance().getString("sp_androidid");
        if (!TextUtils.isEmpty(androidId)) return androidId;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            PreferenceUtils.getInstance().putString("sp_androidid", androidId);
            return androidId;
        } catch (Throwable e) {
            return "";
        }
    }

    public static void openOverlaySettings(Context context) {
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If the overlay-permission screen cannot be started, this app's details screen is
            // opened instead; below API 23, the details screen is opened directly.
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
            } catch (Exception ex) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        }
    }

    /**
     * The MAC address of wlan0 as "aa:bb:cc:dd:ee:ff", or "" when the system does not give it.
     */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                // A colon goes before every byte except the first; masking with 0xff gives values
                // from 0 to 255, so byte -1 prints as "ff".
                sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (SocketException e) {
            return "";
        }
    }

    public static boolean isAdbEnabled() {
        boolean enable = false;
        try {
            // Any value above 0 counts as enabled, a missing setting defaults to 0, and any
            // exception leaves the result false.
            if(Settings.Secure.getInt(AppContext.getContext().getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0){
                enable = true;
            }
        } catch (Exception e) {
        }
        return enable;
    }

}
