/*
 * Welcome fragment that inflates the shared welcome layout, preloads the splash ad once its view
 * exists and shows the ad in binding.adContainer when permissions allow, moving to the main screen
 * when the ad loader calls back. There is no privacy dialog or audit step on this path.
 */
package com.valmelor.android.wifimaster.splash.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valmelor.android.ad_api.AdHelper;
import com.valmelor.android.base_api_keep.R;
import com.valmelor.android.base_api_keep.databinding.WelcomeFragmentBinding;
import com.valmelor.android.core.permission.PermissionUtils;

public class CommonWelcomeFragment extends BaseWelcomeFragment {

    private static final String FRAGMENT_TAG = "AllCommonFragment";
    private WelcomeFragmentBinding binding;

    /**
     * Below API 23 permissions are granted at install, so the ad is shown directly; on newer
     * versions nothing happens here without permissions, and retryShow() is then the way to show
     * the ad.
     */
    private void checkPermissionAndShow() {
        if (Build.VERSION.SDK_INT < 23) {
            showSplashAd();
        } else if (PermissionUtils.hasPermissions(getActivity())) {
            showSplashAd();
        }
    }

    public void onAdFinished() {
        jumpToMain();
    }

    @Override
    public void retryShow() {
        showSplashAd();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_welcom_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The preload starts before the permission check, so loading can begin even when showing
        // waits for retryShow().
        AdHelper.preload(getActivity(), "ad_splash", "ad_splash");
        checkPermissionAndShow();
    }

    public void showSplashAd() {
        // binding is assigned in onCreateView, so this must run only after the view exists; the
        // callback leads through onAdFinished to jumpToMain.
        new SplashAdLoader().show((AppCompatActivity) getActivity(), binding.adContainer, () -> onAdFinished());
    }

    @Override
    public void jumpToMain() {
        super.jumpToMain();
    }


    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsResult(requestCode, permissions, grantResults);
    }
}
