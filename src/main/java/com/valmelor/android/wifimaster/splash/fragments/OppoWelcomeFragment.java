/*
 * Welcome fragment that puts the splash ad behind a privacy dialog and an audit request. On first
 * run it shows the dialog from ComponentRegistry: cancel finishes the activity, confirm stores
 * consent and requests the audit, and with no registered dialog it goes straight to the main
 * screen. Once consent is stored it requests the audit directly. Each audit answer is recorded per
 * channel, and checkAndShowSplash then shows the ad only when AuditRequest reports approved or
 * skipped, otherwise it jumps to main.
 */
package com.valmelor.android.wifimaster.splash.fragments;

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
import com.valmelor.android.base_api_keep.BaseApplication;
import com.valmelor.android.base_api_keep.R;
import com.valmelor.android.base_api_keep.databinding.WelcomeFragmentBinding;
import com.valmelor.android.common.ChannelUtils;
import com.valmelor.android.common.NetMonitor;
import com.valmelor.android.common.PrivacyPrefs;
import com.valmelor.android.common.config.AppConfig;
import com.valmelor.android.core.audit.AuditRecorder;
import com.valmelor.android.core.audit.AuditRequest;
import com.valmelor.android.wifimaster.splash.welcome.SplashAdLoader;
import com.ss.aa.utils.CheckUtils;

public class OppoWelcomeFragment extends BaseWelcomeFragment {
    private static final String FRAGMENT_TAG = "OppoFragment";
    private WelcomeFragmentBinding binding;
    /**
     * Kept in a field so onConfirm can dismiss the same instance that was shown.
     */
    private DialogController privacyDialog;

    /**
     * Like onSplashFailed, this only calls checkAndShowSplash, so the outcome comes from
     * AuditRequest's stored state, not from which callback fired.
     */
    private void onUserAgreed() {
        checkAndShowSplash();
    }

    /**
     * Called only after an audit answer arrives and acts only if monitoring is enabled; onFailed
     * never reaches it.
     */
    private void startNetworkMonitor() {
        if (BaseApplication.Companion.isMonitorEnabled()) {
            NetMonitor.start(BaseApplication.fromNet);
        }
    }


    private void onSplashFailed() {
        checkAndShowSplash();
    }


    public void showSplashAd() {
        EventUtils.logEvent("pre_show_spash");
        try {
            // A missing or empty ad list skips the ad, and the null check comes first so size() is
            // never called on null.
            if (NAdConfig.getInstance().getAdList() == null || NAdConfig.getInstance().getAdList().size() == 0) {
                jumpToMain();
                EventUtils.logEvent("pre_show_spash_ad_null");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventUtils.logEvent("pre_show_spash_ad_exe");
            jumpToMain();
            return;
        }
        EventUtils.logEvent("pre_show_spash_toshow");
        // binding must already be set by onCreateView; the loader's callback ends the splash with
        // jumpToMain.
        new SplashAdLoader().show((AppCompatActivity) getActivity(), binding.adContainer,
                () -> jumpToMain());
    }

    @Override
    public void retryShow() {
        // A retry repeats the audit state check instead of calling showSplashAd directly, so a
        // retry cannot show an ad that the audit state does not allow.
        checkAndShowSplash();
    }


    /**
     * 请求审核状态，根据结果继续开屏流程
     */
    public void auditAgreement(String fromType) {
        // The given fromType is replaced when CheckUtils.check returns false for the current
        // channel and skipClientAudit is false; for example "from_welcom_later" on such a channel
        // is sent as "client_audit".
        if (!CheckUtils.check(ChannelUtils.getChannel()) && !AppConfig.skipClientAudit) {
            fromType = "client_audit";
        }
        new AuditRequest().request(fromType, new AuditRequest.AuditListener() {
            @Override
            public void onFailed() {
                // A failed request skips both the ad and network monitoring.
                jumpToMain();
            }

            @Override
            public void onApproved() {
                // Approval records only the approved state, while onRestricted records checked and
                // restricted and onSkipped records only checked.
                AuditRecorder.recordApproved(ChannelUtils.getChannel());
                onUserAgreed();
                startNetworkMonitor();
            }

            @Override
            public void onRestricted() {
                AuditRecorder.recordChecked(ChannelUtils.getChannel());
                AuditRecorder.recordRestricted(ChannelUtils.getChannel());
                onSplashFailed();
                startNetworkMonitor();
            }

            @Override
            public void onSkipped() {
                AuditRecorder.recordChecked(ChannelUtils.getChannel());
                onSplashFailed();
                startNetworkMonitor();
            }
        });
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
            // Registered by the activity before this fragment is added; null when the activity
            // registered no dialog.
            privacyDialog = ComponentRegistry.getDialogController();
            if (privacyDialog != null) {
                privacyDialog.mShow(getChildFragmentManager(), "privice", new DialogController.DialogListener() {
                    @Override
                    public void onCancel() {
                        EventUtils.logEvent("welcom_dialog_click_unconfirm");
                        EventUtils.onEvent("user_agreement_pop_click_no");
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        EventUtils.logEvent("welcom_dialog_click_confirm");
                        // Consent is stored before the audit request, so a later launch takes the
                        // already-agreed branch even if this request fails.
                        privacyDialog.diss();
                        PrivacyPrefs.getInstance().setPrivacyAgreed();
                        auditAgreement("from_welcom_first");
                    }
                });

                EventUtils.logEvent("welcom_dialog_show");
                EventUtils.onEvent("user_agreement_pop_show");
            } else {
                // Without a dialog consent cannot be collected, so both the audit and the ad are
                // skipped.
                jumpToMain();
            }
        } else {
            //隐私协议已经同意，请求审核接口
            auditAgreement("from_welcom_later");
        }
    }


    @Override
    public void jumpToMain() {
        super.jumpToMain();
    }

    public void checkAndShowSplash() {
        // Reads the stored audit state; for example after onRestricted, unless AuditRequest also
        // reports approved or skipped, the user goes straight to main.
        if (AuditRequest.isApproved() || AuditRequest.isSkipped()) {
            showSplashAd();
        } else {
            jumpToMain();
        }
    }

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsResult(requestCode, permissions, grantResults);
    }


}
