/*
 * Contract that maps string page names to activity classes and opens, closes or starts pages by
 * name, from a Context, an Activity or with a caller-supplied Intent. The JetBrains nullability
 * annotations document expectations but are not enforced at runtime.
 */
package com.valmelor.android.base_api_interface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PageNavigator {

    /**
     * Unlike registerPage, this accepts null for both the name and the class, so implementations
     * must handle either being missing.
     */
    void bindPage(@Nullable String page, @Nullable Class<? extends AppCompatActivity> targetPage);

    void registerPage(@NotNull String page, @NotNull Class<AppCompatActivity> targetClass);

    void openPage(@NotNull Context context, @NotNull String page);

    /**
     * This is the only open method whose context may be null.
     */
    void openFromActivity(@Nullable Activity context, @NotNull String page);

    void openWithIntent(@NotNull Context context, @NotNull String page, @NotNull Intent intent);

    void closePage(@NotNull String page);

    void startPage(@NotNull String page, @NotNull Context context, @NotNull Intent intent);

    void pushIntent(@NotNull String page, @NotNull Intent intent);

    void putIntent(@NotNull String page, @NotNull Intent intent);
}
