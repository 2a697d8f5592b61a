/*
 * Name the mobile carrier of a phone number using libphonenumber singletons held in static fields,
 * and produce an MD5 hex digest of a string. Numbers without an international prefix are parsed as
 * Chinese ("CN"). Carrier names are translated to Chinese only when the caller passes country code
 * 86 and the default locale's country is CN.
 */
package com.tools.box.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class PhoneUtils {
    private static PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
    private static PhoneNumberToCarrierMapper carrierMapper = PhoneNumberToCarrierMapper.getInstance();
    private static PhoneNumberOfflineGeocoder geocoder = PhoneNumberOfflineGeocoder.getInstance();
    private static String defaultRegion = "CN";

    /**
     * 获取国内运营商名称，直接运营商名称
     * @param number 号码
     * @param countryCode 国家区号
     * @return 返回运营商名称
     */
    public static String getOperatorName(Context mContext, String number, int countryCode) {
        // If parsing fails, this empty PhoneNumber stays in place, and the mapper then yields an
        // empty name.
        Phonenumber.PhoneNumber prototype= new Phonenumber.PhoneNumber();

        try {
            prototype = phoneNumberUtil.parse(number, defaultRegion);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }

        // English names are requested so that the switch below can match fixed strings.
        String operator = carrierMapper.getNameForNumber(prototype, Locale.ENGLISH);
        String result = "";
        //国内手机号并且当前语言环境为中文时，运营商显示中文
        if(countryCode == 86 && Locale.CHINA.getCountry().equals(Locale.getDefault().getCountry())) {
            // A carrier other than these three leaves result empty, so the Chinese path returns ""
            // for it.
            switch (operator) {
                case "China Mobile":
                    result += "中国移动";
                    break;
                case "China Unicom":
                    result += "中国联通";
                    break;
                case "China Telecom":
                    result += "中国电信";
                    break;
            }

            return result;
        } else {
            return operator;
        }
    }

    /**
     * 字符串的md5摘要，返回小写十六进制字符串
     */
    public static String md5Hex(String string) {
        // Null or empty input returns "" rather than a digest.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes("UTF-8"));
            int i;
            StringBuilder ret = new StringBuilder(bytes.length * 2);
            for (i = 0; i < bytes.length; i++) {
                // Masking maps each signed byte into the range 0–255. Padding keeps every byte at
                // two digits, so 0x0A becomes "0a" and the output is always 32 characters.
                int v = bytes[i] & 0xFF;
                if (v < 16) {
                    ret.append("0");
                }
                ret.append(Integer.toHexString(v));
            }

            return ret.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // This line is reached only when MD5 or UTF-8 is unavailable, so a null result is distinct
        // from the "" returned for empty input.
        return null;
    }

}
