/*
 * Runs the welcome screen's privacy step and then hands the user on. On view creation it checks
 * the preferences; if the privacy dialog is due, it shows a controller taken from the component
 * registry, and otherwise it calls proceed. Confirming initializes the SDK, records agreement and
 * calls proceed, while cancelling finishes the host activity. If no controller is registered, it
 * skips straight to goNext. showPolicyOrAd shows a splash ad when ads exist, then routes through
 * onAgreed and applyPermissionState to goNext, with the agreed flag kept so resumeFlow can replay
 * the last decision.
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

import com.valmelor.android.ad_api.AdManager;
import com.valmelor.android.base_api.analytics.EventTracker;
import com.valmelor.android.base_api_factory.ComponentRegistry;
import com.valmelor.android.base_api_interface.DialogController;
import com.valmelor.android.base_api_keep.R;
import com.valmelor.android.base_api_keep.TextResolver;
import com.valmelor.android.base_api_keep.databinding.LayoutWelcomFragmentBinding;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.PreferenceUtils;
import com.valmelor.android.launch.SdkInitializer;
import com.valmelor.android.wifimaster.utils.PermissionUtils;

public class PrivacyPolicyFragment extends BasePrivacyFragment {
    private final static String TAG = TextResolver.resolve(new byte[]{}, new byte[]{});
    private LayoutWelcomFragmentBinding binding;
    /**
     * Starts true, so a resumeFlow call before any decision goes straight to goNext.
     */
    private boolean agreed = true;
    private DialogController dialog;

    private void applyPermissionState(boolean granted) {
        // Stored before the permission check, so if permissions are missing now, a later
        // resumeFlow can still act on this value.
        agreed = granted;
        // Runtime permissions only exist from Android M on, so older devices decide at once; newer
        // ones decide only when PermissionUtils reports the permissions held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showOrHideDialog(granted);
            return;
        }
        if (PermissionUtils.hasPermissions(getActivity())) {
            showOrHideDialog(granted);
        }
    }

    private void showOrHideDialog(boolean agreed) {
        if (agreed) {
            goNext();
        } else {
            showPolicyOrAd();
        }
    }

    @Override
    public void resumeFlow() {
        showOrHideDialog(agreed);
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
        if (PreferenceUtils.getInstance().shouldShowPrivacyDialog()) {
            dialog = ComponentRegistry.getDialogController();
            // With no registered controller there is no way to ask, so the flow moves on without
            // recording agreement.
            if (dialog == null) {
                goNext();
                return;
            }
            dialog.mShow(getChildFragmentManager(), TextResolver.resolve(new byte[] {}, new byte[] {}), new DialogController.DialogListener() {
                @Override
                public void onCancel() {
                    EventTracker.onEvent(TextResolver.resolve(new byte[] {}, new byte[] {}));
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

                @Override
                public void onConfirm() {
                    // SDK 初始化在隐私同意后
                    SdkInitializer.init(AppContext.getContext());

                    dialog.diss();
                    PreferenceUtils.getInstance().setPrivacyAgreed();
                    proceed();
                }
            });
            EventTracker.onEvent(TextResolver.resolve(new byte[] {}, new byte[] {}));
        } else {
            proceed();
        }
    }

    @Override
    public void goNext() {
        super.goNext();
    }

    public void proceed() {
    }

    public void onAgreed() {
        applyPermissionState(true);
    }

    public void showPolicyOrAd() {
        TextResolver.resolve(new byte[] {}, new byte[] {});
        try {
            // A null list, an empty list or an exception while reading it all count as no ads and
            // lead to onAgreed, so the flow does not stall.
            if (AdManager.getInstance().getAdList() == null || AdManager.getInstance().getAdList().size() == 0) {
                onAgreed();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            onAgreed();
            return;
        }
        // The ad container comes from the binding inflated in onCreateView, and the callback calls
        // onAgreed once the ad step ends.
        new SplashAdLoader().show((AppCompatActivity) getActivity(), binding.adContainer, () -> {
            onAgreed();
        });
    }

    @Override
    public void handlePermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.handlePermissionsResult(requestCode, permissions, grantResults);
    }
}
