/*
 * Runs the welcome screen's startup sequence: an optional privacy dialog, an optional permission
 * prompt, a remote launch-config load, then either a splash ad or the next screen. onViewCreated
 * picks the path and sets pendingPath, checkPermission decides whether to ask for a permission,
 * and every branch reaches checkConfig. The config callbacks start SDKs and call navigate, which
 * shows an ad or calls goNext. The request code 100 links requestPermissions to
 * onPermissionResult, and stored preference flags keep the prompt from repeating on later
 * launches.
 */
package com.valmelor.android.wifimaster.splash.welcome;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valmelor.android.ad_api.AdManager;
import com.valmelor.android.base_api_factory.ComponentRegistry;
import com.valmelor.android.base_api_interface.DialogController;
import com.valmelor.android.base_api_keep.BaseApplication;
import com.valmelor.android.base_api_keep.R;
import com.valmelor.android.base_api_keep.TextResolver;
import com.valmelor.android.base_api_keep.databinding.LayoutWelcomFragmentBinding;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.DelayedTaskRunner;
import com.valmelor.android.common.PreferenceUtils;
import com.valmelor.android.common.config.AppConfig;
import com.valmelor.android.launch.LaunchConfigManager;
import com.valmelor.android.launch.SdkInitializer;
import com.valmelor.android.wifimaster.utils.PremissDialog;
import com.ss.aa.utils.CheckUtils;

public class OppoPrivacyFragment extends BasePrivacyFragment {
    /**
     * Set in onCreateView; showAd reads binding.adContainer, so it must run only after the view
     * exists.
     */
    private LayoutWelcomFragmentBinding binding;
    private DialogController dialog;
    /**
     * Appended to the config URL in checkConfig. onViewCreated overwrites the constructor value in
     * both branches before checkPermission runs, so checkConfig sees the value chosen there.
     */
    private String pendingPath;
    private static final String LABEL = TextResolver.resolve(new byte[]{}, new byte[]{});
    /**
     * Ends in checkConfig on every path: directly, from the dialog's cancel button, or later
     * through onPermissionResult after the system prompt.
     */
    private void checkPermission() {
        boolean isRequested = PreferenceUtils.getInstance().getBoolean(TextResolver.resolve(new byte[]{}, new byte[]{}), false);
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so the prompt needs
        // three things: the permission missing, no stored flag saying it was already asked, and a
        // matching package name.
        if(ContextCompat.checkSelfPermission(getActivity(), TextResolver.resolve(new byte[]{}, new byte[]{}))!=0 &&
                !isRequested &&
                getActivity().getPackageName().equals(TextResolver.resolve(new byte[]{}, new byte[]{}))){

            // This local shadows the privacy dialog field; only the local is used inside this
            // branch.
            PremissDialog dialog = new PremissDialog(requireActivity(), R.style.dialog_style);
            dialog.show();
            dialog.setCallback(new PremissDialog.Callback2(){
                @Override
                public void onAgree() {
                    // Code 100 must match the check in onPermissionResult, which carries the flow
                    // on to checkConfig.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{}, 100);
                }

                @Override
                public void onCancel() {
                    // Declining still loads the config, and the stored flag stops this dialog from
                    // showing again.
                    checkConfig();
                    PreferenceUtils.getInstance().putBoolean(TextResolver.resolve(new byte[]{}, new byte[]{}), true);
                }
            });
        }else{
            checkConfig();
        }
    }
    public OppoPrivacyFragment(
    ) {
        super();
        pendingPath = TextResolver.resolve(new byte[]{}, new byte[]{});
    }
    /**
     * Schedules BaseApplication.fromNet only when canPreload allows it; otherwise nothing is
     * queued.
     */
    private void preloadAd(){
        if (BaseApplication.Companion.canPreload()) {
            DelayedTaskRunner.schedule(BaseApplication.fromNet);
        }
    }
    /**
     * Both outcome helpers delegate to navigate, so the ad decision always comes from the launch
     * flags and not from which callback fired.
     */
    private void goAfterAdOk() {
        navigate();
    }
    private void goAfterAdFail() {
        navigate();
    }
    // Shows the splash ad only when one of the launch flags is set, otherwise moves on.
    public void navigate() {
        if(LaunchConfigManager.isConfigFlagSet() || LaunchConfigManager.isPrivacyAccepted()){
            showAd();
        }else{
            goNext();
        }
    }
    /**
     * The base class calls this to continue, and it reuses the same ad-or-next decision.
     */
    @Override
    public void proceed() {
        navigate();
        TextResolver.resolve(new byte[]{}, new byte[]{});
    }
    /**
     * The URL is a fixed prefix plus pendingPath. The loader calls back on exactly one of four
     * outcomes, and each one leads on to goNext, either directly or through navigate.
     */
    public void checkConfig() {
        String configUrl = TextResolver.resolve(new byte[]{}, new byte[]{}) + pendingPath;
        // If the context check fails and debug mode is off, the whole URL is replaced, so
        // pendingPath is dropped.
        if (!CheckUtils.check(AppContext.getContext()) && !AppConfig.debugMode) {
            configUrl = TextResolver.resolve(new byte[]{}, new byte[]{});
            TextResolver.resolve(new byte[]{}, new byte[]{});
        }
        LaunchConfigManager manager = new LaunchConfigManager();
        manager.load(configUrl, new LaunchConfigManager.Callback2() {
            @Override
            public void onFinish() {
                // On a plain finish no SDK is started and no ad is considered.
                goNext();
                TextResolver.resolve(new byte[]{}, new byte[]{});
                TextResolver.resolve(new byte[]{}, new byte[]{});
            }

            @Override
            public void onPrivacyAccepted() {
                // Accepted privacy gets the full SDK start before navigation and ad preloading.
                SdkInitializer.initFull(AppContext.getContext());
                goAfterAdOk();
                TextResolver.resolve(new byte[]{}, new byte[]{});
                TextResolver.resolve(new byte[]{}, new byte[]{});
                preloadAd();
            }

            @Override
            public void onConfigSet() {
                // Config set: base and extra SDKs start, in that order, before navigating.
                SdkInitializer.initBase(AppContext.getContext());
                SdkInitializer.initExtra(AppContext.getContext());
                goAfterAdFail();
                TextResolver.resolve(new byte[]{}, new byte[]{});
                TextResolver.resolve(new byte[]{}, new byte[]{});
                preloadAd();
            }

            @Override
            public void onFirstLaunch() {
                // First launch starts only the base SDK.
                SdkInitializer.initBase(AppContext.getContext());
                goAfterAdFail();
                TextResolver.resolve(new byte[]{}, new byte[]{});
                TextResolver.resolve(new byte[]{}, new byte[]{});
                preloadAd();
            }
        });
    }
    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_welcom_fragment, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When no privacy dialog is needed, the flow skips straight to the permission check with
        // the other path value.
        if(PreferenceUtils.getInstance().shouldShowPrivacy()){
            dialog = ComponentRegistry.getDialogController();
            // Without a registered dialog controller, the flow cannot ask for consent, so it moves
            // on without loading config.
            if (dialog == null) {
                goNext();
                return;
            }
            dialog.mShow(getChildFragmentManager(), TextResolver.resolve(new byte[]{}, new byte[]{}), new DialogController.DialogListener() {
                @Override
                public void onDisagree() {
                    com.valmelor.android.base_api.Analytics.tracker.onEvent(TextResolver.resolve(new byte[]{}, new byte[]{}));
                    com.valmelor.android.base_api.Analytics.tracker.report(TextResolver.resolve(new byte[]{}, new byte[]{}));
                    com.valmelor.android.base_api.Analytics.tracker.onEvent(TextResolver.resolve(new byte[]{}, new byte[]{}));
                    // getActivity() can be null if the fragment is detached by the time the user
                    // taps.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
                @Override
                public void onConfirm() {
                    com.valmelor.android.base_api.Analytics.tracker.onEvent(TextResolver.resolve(new byte[]{}, new byte[]{}));
                    // The field is non-null here, because the null case returned earlier.
                    dialog.diss();
                    PreferenceUtils.getInstance().markPrivacyAgreed();
                    // The path must be set before checkPermission, because checkConfig may run
                    // right away.
                    pendingPath = TextResolver.resolve(new byte[]{}, new byte[]{});
                    checkPermission();
                }
            });
            com.valmelor.android.base_api.Analytics.tracker.report(TextResolver.resolve(new byte[]{}, new byte[]{}));
            com.valmelor.android.base_api.Analytics.tracker.onEvent(TextResolver.resolve(new byte[]{}, new byte[]{}));
        }else{
            pendingPath = TextResolver.resolve(new byte[]{}, new byte[]{});
            checkPermission();
        }
    }
    @Override
    public void goNext() {
        super.goNext();
    }
    /**
     * Returns to goNext when the ad list is null or empty, or when reading it throws; otherwise
     * the loader draws the ad into adContainer.
     */
    public void showAd() {
        TextResolver.resolve(new byte[]{}, new byte[]{});
        com.valmelor.android.base_api.Analytics.tracker.report(TextResolver.resolve(new byte[]{}, new byte[]{}));
        try {
            if (AdManager.getInstance().getAdList() == null || AdManager.getInstance().getAdList().size() == 0) {
                goNext();
                com.valmelor.android.base_api.Analytics.tracker.report(TextResolver.resolve(new byte[]{}, new byte[]{}));
                return;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            com.valmelor.android.base_api.Analytics.tracker.report(TextResolver.resolve(new byte[]{}, new byte[]{}));
            goNext();
            return;
        }
        com.valmelor.android.base_api.Analytics.tracker.report(TextResolver.resolve(new byte[]{}, new byte[]{}));
        SplashAdLoader splashAdLoader = new SplashAdLoader();
        // The cast assumes the host activity is an AppCompatActivity; the lambda moves on once the
        // ad flow ends.
        splashAdLoader.show((AppCompatActivity) getActivity(), binding.adContainer, () -> {
            goNext();
        });
    }
    @Override
    public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Other request codes are ignored, so only the prompt started in checkPermission carries
        // on here.
        if(requestCode==100){
            PreferenceUtils.getInstance().putBoolean(TextResolver.resolve(new byte[]{}, new byte[]{}), true);
            // Config loads whether or not the permission was granted. An empty grantResults array
            // (a cancelled request) only sets the first flag.
            checkConfig();
            if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                PreferenceUtils.getInstance().putBoolean(TextResolver.resolve(new byte[]{}, new byte[]{}), true);
            }
        }
    }
}
