/*
 * Welcome screen fragment that always tries a splash ad. Once its view exists it registers the
 * activity with AdFactory, then shows the ad through SplashAdLoader when permissions allow, and
 * passes to the base class's goNext when the loader reports the ad finished. The ad can be started
 * from the permission check at view creation or from onAgreed.
 */
package com.valmelor.android.wifimaster.splash.welcome;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valmelor.android.ad_api.AdFactory;
import com.valmelor.android.base_api_keep.R;
import com.valmelor.android.base_api_keep.TextResolver;
import com.valmelor.android.base_api_keep.databinding.LayoutWelcomFragmentBinding;
import com.valmelor.android.wifimaster.utils.PermissionUtils;

public class WelcomeAdFragment extends BasePrivacyFragment {

    private static final String TAG = TextResolver.resolve(new byte[]{}, new byte[]{});
    private LayoutWelcomFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept because showAd needs its adContainer, so showAd must not run before
        // onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_welcom_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdFactory.register(getActivity(), TextResolver.resolve(new byte[]{}, new byte[]{}), TextResolver.resolve(new byte[]{}, new byte[]{}));
        requestPermissionThenShow();
    }

    private void requestPermissionThenShow() {
        // Below Android 6.0 permissions are granted at install time, so the ad shows without a
        // runtime check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showAd();
            return;
        }
        // When the check fails, nothing is shown from here.
        if (PermissionUtils.checkPermissions(getActivity())) {
            showAd();
        }
    }

    @Override
    public void onAgreed() {
        showAd();
    }

    public void showAd() {
        TextResolver.resolve(new byte[]{}, new byte[]{});
        SplashAdLoader splashAdLoader = new SplashAdLoader();
        // The host must be an AppCompatActivity or the cast throws; the method reference routes
        // every loader finish to goNext.
        splashAdLoader.show((AppCompatActivity) getActivity(), binding.adContainer, this::onAdFinished);
    }

    public void onAdFinished() {
        goNext();
    }

    @Override
    public void goNext() {
        super.goNext();
    }

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsResult(requestCode, permissions, grantResults);
    }
}
