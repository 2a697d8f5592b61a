package com.valmelor.android.wifimaster.splash.fragments;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valmelor.android.base_api_factory.ComponentRegistry;

/**
 * Base of the welcome fragments that BaseWelcomActivity hosts. Each ends in jumpToMain, and goes
 * on through retryShow when the permission results that the activity hands on come back.
 */
public abstract class BaseWelcomeFragment extends Fragment {

    public abstract void retryShow();

    /**
     * Opens the main activity registered in ComponentRegistry and closes the welcome screen.
     */
    public void jumpToMain() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, ComponentRegistry.getHomeActivity()));
        activity.finish();
    }

    public void onPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        retryShow();
    }
}
