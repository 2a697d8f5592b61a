/*
 * Builds signed request parameters. Device and app details are gathered into a business map,
 * turned into JSON and encrypted into a single data value. That value is placed beside appid,
 * timestamp and version, and the whole map is signed. Every signing method keeps the same order:
 * fill the public fields, add data, then compute sign last, so the signature covers every other
 * entry but not itself. The put methods write into maps the caller passes in rather than returning
 * new ones, and each of them also writes channel into the caller's commonParams.
 */
package com.valmelor.android.base_api;

import android.content.Context;
import android.os.Build;

import com.valmelor.android.base_api.utils.AppSecrets;
import com.valmelor.android.base_api.utils.DeviceUtils;
import com.valmelor.android.base_api.utils.JsonUtils;
import com.valmelor.android.base_api.utils.Md5Hasher;
import com.valmelor.android.base_api.utils.ParamSigner;
import com.valmelor.android.base_api.utils.SystemStatus;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.ChannelHolder.AdConfig;
import com.valmelor.android.common.config.AppConfig;

import java.util.Map;
import java.util.TreeMap;

/**
 * Has no mutable state. encodeData and buildSignedParams are static, while the put and build
 * methods are instance methods that read no instance fields, so any instance gives the same
 * result.
 */
public final class CommonParamsBuilder {
    /**
     * A static final field is resolved once when the class loads, so the appid sent by this
     * process does not follow later changes to AppConfig.usePrimaryAppId.
     */
    private static final String appId = AppConfig.usePrimaryAppId
            ? AppConfig.primaryAppId
            : AppConfig.secondaryAppId;
    private static final String version = "version";
    private static final String appIdKey = "appid";
    private static final String timestampKey = "timestamp";
    private static final String dataKey = "data";
    private static final String signKey = "sign";
    /**
     * These four keys are public, so code outside the class can reference them; the other key
     * constants are private.
     */
    public static final String reqTypeKey = "req_type";
    public static final String channelKey = "channel";
    public static final String umidKey = "umid";
    public static final String isAutoLaunchKey = "isautolanch";
    private static final String netManagerTag = "NetManager";
    private static final String osSdkVersionKey = "os_sdk_version";
    private static final String androidIdKey = "androidid";
    private static final String oaidKey = "oaid";
    private static final String modelKey = "model";
    private static final String imeiKey = "imei";
    private static final String vendorKey = "vendor";
    private static final String keyParam = "key";
    private static final String dimsiKey = "dimsi";
    private static final String dmacKey = "dmac";
    private static final String simSnKey = "simsn";
    private static final String appListKey = "applist";
    private static final String osBoardKey = "os_board";
    private static final String ssidKey = "ssid";
    private static final String bssidKey = "bssid";
    private static final String cityKey = "city";
    private static final String ipKey = "ip";


    /**
     * 将业务参数转为 JSON 后加密。
     *
     * @param resultMap 需要加密的业务参数
     * @return 加密后的 data 字符串
     */
    public static final String encodeData(Map<String, Object> resultMap){
        // The JSON text of the whole map is what gets encrypted, so every entry in resultMap,
        // including channel added by callers, travels inside data rather than as a plain request
        // field.
        String data=AppSecrets.encrypt(JsonUtils.toJson(resultMap).toString());
        return data;
    }
    //------------------------------------------------------------------------------------------
    /**
     * 构建最终的、包含签名的请求参数。
     *
     * @param resultMap 需要加密的业务参数
     * @return 最终用于网络传输的、包含签名的参数 TreeMap
     */

    public static final TreeMap buildSignedParams(Map<String, Object> resultMap){
        // A TreeMap keeps keys in natural string order, so the entries reach ParamSigner as appid,
        // data, timestamp, version whatever order they were put in.
        TreeMap<String, String> finalParams = new TreeMap<>();
        // 1. 准备公共参数
        finalParams.put(CommonParamsBuilder.appIdKey, CommonParamsBuilder.appId);
        // The timestamp is in seconds: integer division turns 12345678 ms into "12345".
        finalParams.put(CommonParamsBuilder.timestampKey, String.valueOf(System.currentTimeMillis() / 1000));
        finalParams.put(CommonParamsBuilder.version, AppConfig.runTimeAppVersion);

        // 2. 加密业务数据并放入参数中
        String data = encodeData(resultMap);
        finalParams.put(CommonParamsBuilder.dataKey, data);

        // 3. 生成签名
        String sign = ParamSigner.buildQuery(finalParams, ParamSigner.DEFAULT_MODE);
        // Only the last 16 characters of AppSecrets.secretKey are used; for a 20-character key,
        // substring(4) keeps characters 4 through 19. A key shorter than 16 characters makes
        // substring throw StringIndexOutOfBoundsException.
        String finalKey = "&key=" + AppSecrets.secretKey.substring(AppSecrets.secretKey.length() - 16);
        // The appended key part is hashed together with the query string but never stored in the
        // map; the resulting hash string is then uppercased.
        String finalSign = Md5Hasher.hash(sign + finalKey).toUpperCase();
        // sign is added only after hashing, so it is not part of its own input; putting it in
        // earlier would change the string being signed.
        finalParams.put(CommonParamsBuilder.signKey, finalSign);

        // The return type is a raw TreeMap, but every key and value put into it is a String.
        return finalParams;
    }
    /**
     * 写入公共参数和设备参数，并对 fullParams 签名
     *
     * @param context 上下文
     */
    public final void putDeviceParams(Context context, Map<String, String> fullParams,Map<String, Object> commonParams) {
        // Any entries the caller already put into fullParams stay there and are passed to
        // buildQuery too, so they also feed the sign.
        fullParams.put(CommonParamsBuilder.appIdKey, CommonParamsBuilder.appId);
        fullParams.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));//秒
        fullParams.put("version", AppConfig.runTimeAppVersion);

        // The device fields go into the caller's commonParams itself. They overwrite any entries
        // of the same name and remain in that map after the call. imei and androidid read from
        // AppContext.get(), while oaid and uumid use the context that was passed in.
        commonParams.put("imei", DeviceUtils.getImei(AppContext.get()));
        commonParams.put("oaid", DeviceUtils.getOaid(context));
        commonParams.put("uumid", DeviceUtils.getUumid(context));
        commonParams.put("os_sdk_version", "android_" + Build.VERSION.SDK_INT);
        commonParams.put("androidid", DeviceUtils.getAndroidId(AppContext.get()));
        commonParams.put("model", Build.MODEL);
        commonParams.put("vendor", Build.MANUFACTURER);
        commonParams.put("channel", AdConfig.channel);
        // data is built only after all device fields are in commonParams, so all of them end up
        // encrypted inside it.
        fullParams.put("data", encodeData(commonParams));
        // Signing works as in buildSignedParams: build the query string, append the last 16 key
        // characters, hash with MD5, then uppercase.
        String sign = ParamSigner.buildQuery(fullParams, ParamSigner.DEFAULT_MODE);
        String finalKey = "&key=" +
        AppSecrets.secretKey.substring(AppSecrets.secretKey.length() -16);
        sign = Md5Hasher.hash(sign +finalKey).toUpperCase();
        fullParams.put("sign", sign);
    }
    /**
     * Returns a new sorted map. The caller's commonParams is copied in last, so its entries win
     * over the device values for shared keys; for example, a caller-supplied model of "X" replaces
     * Build.MODEL. channel is written into the caller's map before the merge, so it wins as well.
     */
    public final Map<String, Object> buildCommonParams(Context context, Map<String, Object> commonParams) {
        TreeMap<String, Object> resultMap = new TreeMap();
        resultMap.put("model", Build.MODEL);//设备型号
        resultMap.put("vendor", Build.MANUFACTURER);//设备生产商
        resultMap.put("os_board", Build.BOARD);//主板
        resultMap.put("uumid", DeviceUtils.getUumid(context));
        resultMap.put("os_sdk_version", "android_" + Build.VERSION.SDK_INT);
        commonParams.put("channel", AdConfig.channel);
        resultMap.putAll(commonParams);
        String log = " buildSHCommonParams---end-- " +
                JsonUtils.toJson(resultMap);
        return resultMap;
    }


    /**
     * Signs fullParams the same way as putDeviceParams, but encrypts the lighter set from
     * buildCommonParams. In that set, caller values override device values, not the other way
     * round.
     */
    public void putSignedCommonParams(Context context, TreeMap<String, String> fullParams,Map<String, Object> commonParams) {
        fullParams.put(CommonParamsBuilder.appIdKey, CommonParamsBuilder.appId);
        fullParams.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));//秒
        fullParams.put("version", AppConfig.runTimeAppVersion);

        // data must be computed before buildQuery runs, because the encrypted value is part of the
        // signed string.
        String data=encodeData(buildCommonParams(context,commonParams));
        fullParams.put(CommonParamsBuilder.dataKey, data);
        String sign = ParamSigner.buildQuery(fullParams, ParamSigner.DEFAULT_MODE);
        String finalKey = "&key=" +
                AppSecrets.secretKey.substring(AppSecrets.secretKey.length() -16);
        sign = Md5Hasher.hash(sign +finalKey).toUpperCase();
        fullParams.put("sign", sign);
    }

    //-	BuildLive Params--
    /**
     * 写入公共参数和直播相关的设备参数，并对 fullParams 签名
     *
     * @param context 上下文
     */
    public void putLiveParams(Context context, TreeMap<String, String> fullParams,Map<String, Object> commonParams) {
        // Works like putDeviceParams but leaves out imei and os_sdk_version. Its device fields
        // still overwrite the caller's entries of the same name in commonParams.
        fullParams.put(CommonParamsBuilder.appIdKey, CommonParamsBuilder.appId);
        fullParams.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));//秒
        fullParams.put(CommonParamsBuilder.version, AppConfig.runTimeAppVersion);
        commonParams.put("oaid", DeviceUtils.getOaid(context));
        commonParams.put("uumid", DeviceUtils.getUumid(context));
        commonParams.put("androidid", DeviceUtils.getAndroidId(AppContext.get()));
        commonParams.put(CommonParamsBuilder.modelKey, Build.MODEL);
        commonParams.put(CommonParamsBuilder.vendorKey, Build.MANUFACTURER);
        commonParams.put(CommonParamsBuilder.channelKey, AdConfig.channel);

        fullParams.put("data", encodeData(commonParams));
        String log = "buildLiveParams: " +
                JsonUtils.toJson(fullParams);
        // The signature input is fullParams as it stands at this point: appid, timestamp, version,
        // data and any entries the caller added.
        String sign = ParamSigner.buildQuery(fullParams, ParamSigner.DEFAULT_MODE);
        String finalKey = "&key=" +
                AppSecrets.secretKey.substring(AppSecrets.secretKey.length() -16);
        sign = Md5Hasher.hash(sign +finalKey).toUpperCase();
        fullParams.put("sign", sign);
    }
    /**
     * 构建包含完整设备信息的参数
     *
     * @param context 上下文
     * @return 合并后的参数
     */
    public final Map<String, Object> buildFullParams(Context context, Map<String, Object> commonParams) {
        // Collects the largest device set: hardware and SIM identifiers, MAC, adb and VPN state,
        // and both user-agent strings. Values keep their own types in the map; only encodeData
        // turns them into JSON text.
        TreeMap<String, Object> resultMap = new TreeMap();
        resultMap.put("imei",DeviceUtils.getImei(context));
        // String.valueOf turns a null Android ID into the text "null" rather than leaving a null
        // value in the map, unlike putDeviceParams, which stores the raw result.
        resultMap.put("androidid",String.valueOf(DeviceUtils.getAndroidId(context)));
        resultMap.put("model", Build.MODEL);//设备型号
        resultMap.put("vendor", Build.MANUFACTURER);//设备生产商
        resultMap.put("os_board", Build.BOARD);//主板
        resultMap.put("oaid",DeviceUtils.getOaid(null));//oaid
        resultMap.put("dimsi", DeviceUtils.getSubscriberId2(context));
        resultMap.put("dmac",DeviceUtils.getMacAddress(context));
        resultMap.put("simsn", DeviceUtils.getSimSerial(context));
        resultMap.put("os_sdk_version", "android_" + Build.VERSION.SDK_INT);
        resultMap.put("uumid", DeviceUtils.getUumid(context));

        resultMap.put("is_adb", DeviceUtils.isAdbEnabled());
        resultMap.put("http_ua",DeviceUtils.getSysUserAgent());
        resultMap.put("web_ua",DeviceUtils.getWebUserAgent());
        resultMap.put("is_vpn", SystemStatus.INSTANCE.isVpnActive());
        commonParams.put("channel", AdConfig.channel);
        // Caller entries, channel among them, replace device values that have the same key.
        resultMap.putAll(commonParams);
        String log = " build common " +
                JsonUtils.toJson(resultMap);
        return resultMap;
    }

    /**
     * 写入公共参数和完整设备参数，并对 fullParams 签名
     *
     * @param context 上下文
     */
    public final void putFullParams(Context context, Map<String, String> fullParams,Map<String, Object> commonParams) {
        // Same signing order as the other put methods; here the encrypted data carries the full
        // device set from buildFullParams.
        fullParams.put(CommonParamsBuilder.appIdKey, CommonParamsBuilder.appId);
        fullParams.put(CommonParamsBuilder.timestampKey, String.valueOf(System.currentTimeMillis() / 1000));//秒
        fullParams.put(CommonParamsBuilder.version, AppConfig.runTimeAppVersion);

        String data=encodeData(buildFullParams(context,commonParams));
        fullParams.put(CommonParamsBuilder.dataKey, data);
        String sign = ParamSigner.buildQuery(fullParams, ParamSigner.DEFAULT_MODE);
        String finalKey = "&key=" +
        AppSecrets.secretKey.substring(AppSecrets.secretKey.length() -16);
        sign = Md5Hasher.hash(sign +finalKey).toUpperCase();
        fullParams.put(CommonParamsBuilder.signKey, sign);
    }

    //	------------ChannelParams(channel)----------
    public void putChannelParams(TreeMap<String, String> fullParams,Map<String, Object> commonParams) {
        // Needs no Context and adds no device fields, so data holds only the caller's entries plus
        // channel.
        fullParams.put(CommonParamsBuilder.appIdKey, CommonParamsBuilder.appId);
        fullParams.put(CommonParamsBuilder.timestampKey, String.valueOf(System.currentTimeMillis() / 1000));//秒
        fullParams.put(CommonParamsBuilder.version, AppConfig.runTimeAppVersion);
        // This overwrites any channel value the caller had already set.
        commonParams.put(CommonParamsBuilder.channelKey, AdConfig.channel);

        String data=encodeData(commonParams);
        fullParams.put("data", data);
        String sign = ParamSigner.buildQuery(fullParams, ParamSigner.DEFAULT_MODE);
        String finalKey = "&key=" +
                AppSecrets.secretKey.substring(AppSecrets.secretKey.length() -16);
        sign = Md5Hasher.hash(sign +finalKey).toUpperCase();
        fullParams.put("sign", sign);
    }
    //------------------------------------------------------------------------------------------
    public final void putBasicParams(Context context, Map<String, String> fullParams,Map<String, Object> commonParams) {
        // Signs the smaller set produced by buildBasicParams.
        fullParams.put(CommonParamsBuilder.appIdKey, CommonParamsBuilder.appId);
        fullParams.put(CommonParamsBuilder.timestampKey, String.valueOf(System.currentTimeMillis() / 1000));//秒
        fullParams.put(CommonParamsBuilder.version, AppConfig.runTimeAppVersion);

        String data=encodeData(buildBasicParams(context,commonParams));
        fullParams.put("data", data);
        String sign = ParamSigner.buildQuery(fullParams, ParamSigner.DEFAULT_MODE);
        String finalKey = "&key=" +
                AppSecrets.secretKey.substring(AppSecrets.secretKey.length() -16);
        sign = Md5Hasher.hash(sign +finalKey).toUpperCase();
        fullParams.put("sign", sign);
    }
    /**
     * Puts androidid, oaid, vendor, model, SDK level and uumid first, then lays the caller's
     * entries on top. For example, SDK_INT 33 gives os_sdk_version "android_33".
     */
    public final Map<String, Object> buildBasicParams(Context context, Map<String, Object> commonParams) {
        TreeMap<String, Object> resultMap = new TreeMap();
        resultMap.put("androidid",String.valueOf(DeviceUtils.getAndroidId(context)));
        resultMap.put("oaid",DeviceUtils.getOaid(null));//oaid
        resultMap.put("vendor", Build.MANUFACTURER);//设备生产商
        resultMap.put("model", Build.MODEL);//设备型号
        resultMap.put("os_sdk_version", "android_" + Build.VERSION.SDK_INT);
        resultMap.put("uumid", DeviceUtils.getUumid(context));

        // channel is written into the caller's map before the merge, so the returned map always
        // carries the current AdConfig.channel.
        commonParams.put("channel", AdConfig.channel);
        resultMap.putAll(commonParams);
        String log = " build Params " +
                JsonUtils.toJson(resultMap);
        return resultMap;
    }

}
