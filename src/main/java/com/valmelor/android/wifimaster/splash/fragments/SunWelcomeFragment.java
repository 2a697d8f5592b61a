/*
 * Welcome fragment that shows the registered privacy dialog on first run and calls finishWelcome
 * once consent exists, either from the dialog's confirm or because consent was already stored.
 * Confirming records both the checked and restricted states for the channel before consent is
 * stored, and cancelling finishes the activity. The splash ad, when shown, always ends in
 * jumpToMain, and onAdSkipped does not check permissions. The autoShow flag is used only through
 * applyAutoShow, dispatchShow and retryShow.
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

import com.valmelor.android.ad_api_new.adconfig.NAdConfig;
import com.valmelor.android.base_api.stats.EventUtils;
import com.valmelor.android.base_api_factory.ComponentRegistry;
import com.valmelor.android.base_api_interface.DialogController;
import com.valmelor.android.base_api_keep.R;
import com.valmelor.android.base_api_keep.databinding.WelcomeFragmentBinding;
import com.valmelor.android.common.ChannelUtils;
import com.valmelor.android.common.PrivacyPrefs;
import com.valmelor.android.core.audit.AuditRecorder;
import com.valmelor.android.core.permission.PermissionUtils;

public class SunWelcomeFragment extends BaseWelcomeFragment {

    private static final String FRAGMENT_TAG = "AllSunFragment";

    /**
     * Starts true and is changed only by applyAutoShow, so retryShow goes to main until
     * applyAutoShow stores false.
     */
    private boolean autoShow = true;
    private DialogController privacyDialog;
    private WelcomeFragmentBinding binding;

    /**
     * Stores the flag, then dispatches only below API 23 or with permissions granted; otherwise
     * the stored value waits for retryShow.
     */
    private void applyAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
        if (Build.VERSION.SDK_INT < 23) {
            dispatchShow(autoShow);
        } else if (PermissionUtils.hasPermissions(getActivity())) {
            dispatchShow(autoShow);
        }
    }

    private void dispatchShow(boolean flag) {
        if (flag) {
            jumpToMain();
        } else {
            showSplashAd();
        }
    }

    @Override
    public void retryShow() {
        // Reuses the last stored flag and does not check permissions again.
        dispatchShow(autoShow);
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
        if (PrivacyPrefs.getInstance().needShowPrivacy()) {
            privacyDialog = ComponentRegistry.getDialogController();
            if (privacyDialog != null) {
                privacyDialog.mShow(getChildFragmentManager(), "privice", new DialogController.DialogListener(){
                    @Override
                    public void onCancel() {
                        EventUtils.onEvent("user_agreement_pop_click_no");
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        // Both states are recorded before the dialog is dismissed and consent is
                        // stored, with no audit request.
                        AuditRecorder.recordChecked(ChannelUtils.getChannel());
                        AuditRecorder.recordRestricted(ChannelUtils.getChannel());
                        privacyDialog.diss();
                        PrivacyPrefs.getInstance().setPrivacyAgreed();
                        finishWelcome();
                    }
                });
                EventUtils.onEvent("user_agreement_pop_show");
            } else {
                // Without a registered dialog consent cannot be collected, so the fragment goes to
                // main.
                jumpToMain();
            }
        } else {
            finishWelcome();
        }
    }

    @Override
    public void jumpToMain() {
        super.jumpToMain();
    }

    /**
     * Unlike applyAutoShow, this goes to main with no permission check and leaves autoShow
     * unchanged.
     */
    public void onAdSkipped() {
        jumpToMain();
    }

    public void showSplashAd() {
        try {
            // A missing or empty list calls jumpToMain directly, and a config exception reaches it
            // through onAdSkipped, so both end on the main screen.
            if (NAdConfig.getInstance().getAdList() == null || NAdConfig.getInstance().getAdList().size() == 0) {
                jumpToMain();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            onAdSkipped();
            return;
        }
        // binding must already be set by onCreateView; the loader's callback goes through
        // onAdSkipped to main.
        new SplashAdLoader().show((AppCompatActivity) getActivity(), binding.adContainer,
                () -> onAdSkipped());
    }




    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 隐私协议确定后之后的处理
     */
    public void finishWelcome() {
    }

}
