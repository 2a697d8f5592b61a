/*
 * Groups three public string constants in a final class, which cannot be subclassed.
 */
package com.tools.box.preferences;

import org.jetbrains.annotations.NotNull;

public final class PreferenceKeys {
    @NotNull
    public static final String IS_FIRST_KEY = "isFirst";
    @NotNull
    public static final String IS_PRIVACY_KEY = "isPrivacy";
    @NotNull
    public static final String IS_BT_PREMISS_KEY = "is_bt_premiss";
}
