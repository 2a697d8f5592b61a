/*
 * Holds three non-null string constants that serve as storage keys for the first-launch,
 * Bluetooth-permission and privacy-policy settings.
 */
package com.tools.box.config;

import org.jetbrains.annotations.NotNull;

public final class PreferenceKeys {
    //首次登陆
    @NotNull
    public static final String FIRST_LAUNCH_KEY = "isFirst";

    //蓝牙权限
    @NotNull
    public static final String BT_PERMISSION_KEY = "is_bt_premiss";

    //隐私政策
    @NotNull
    public static final String PRIVACY_KEY = "isPrivacy";
}
