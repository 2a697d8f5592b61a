/*
 * Welcome fragment that shows the registered privacy dialog on first run and calls finishWelcome
 * once consent exists, either from the dialog's confirm or because consent was already stored.
 * Cancelling the dialog finishes the activity, and with no registered dialog it goes straight to
 * the main screen. The splash path runs through applyAutoShow, dispatchShow and retryShow, where
 * the stored autoShow flag chooses between jumping to main and showing the ad. Each way out of
 * showSplashAd comes back through onAdSkipped.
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

public class PrivacyWelcomeFragment extends BaseWelcomeFragment {
    private static final String FRAGMENT_TAG = "AllSHFragment";
    private WelcomeFragmentBinding binding;
    /**
     * Starts true, so a retryShow before any applyAutoShow call goes to main; in dispatchShow true
     * selects jumpToMain and false selects showSplashAd.
     */
    private boolean autoShow = true;
    private DialogController privacyDialog;

    /**
     * The flag is stored even when permissions are missing on API 23+, so a later retryShow uses
     * it once permissions are granted.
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
                privacyDialog.mShow(getChildFragmentManager(), "privice",new DialogController.DialogListener(){
                    @Override
                    public void onCancel() {
                        EventUtils.onEvent("user_agreement_pop_click_no");
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        // Only the checked state is recorded here, and no audit request is made.
                        AuditRecorder.recordChecked(ChannelUtils.getChannel());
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
     * Reached from every exit of showSplashAd (missing or empty list, config error, loader
     * callback); on API 23+ without permissions the flag becomes true but jumpToMain waits for
     * retryShow.
     */
    public void onAdSkipped() {
        applyAutoShow(true);
    }

    public void showSplashAd() {
        try {
            // The null check comes first so size() is never called on null.
            if (NAdConfig.getInstance().getAdList() == null || NAdConfig.getInstance().getAdList().size() == 0) {
                onAdSkipped();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            onAdSkipped();
            return;
        }
        // binding must already be set by onCreateView when the ad is shown into adContainer.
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
