package com.valmelor.android.common;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The build's distribution channel: the UMENG_CHANNEL meta-data of the manifest, or "" when the
 * build names none.
 */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static String getChannel() {
        try {
            ApplicationInfo info = AppContext.getContext().getPackageManager().getApplicationInfo(
                    AppContext.getContext().getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object channel = meta != null ? meta.get("UMENG_CHANNEL") : null;
            return channel != null ? channel.toString() : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
