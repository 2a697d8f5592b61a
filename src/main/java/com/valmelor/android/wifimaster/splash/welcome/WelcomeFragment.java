/*
 * Welcome screen fragment that gates startup on a privacy dialog. When preferences say the dialog
 * is due, it shows one obtained from ComponentRegistry: cancelling closes the activity, and
 * confirming initialises the base and ad SDKs, records agreement and calls finishWelcome. Without
 * a dialog controller it goes straight to goNext, and when no dialog is due it calls
 * finishWelcome. A separate permission-gated path picks between goNext and a splash ad from
 * SplashAdLoader, which is skipped when AdManager holds no ad configs.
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
import com.valmelor.android.base_api.BaseBridge;
import com.valmelor.android.base_api_factory.ComponentRegistry;
import com.valmelor.android.base_api_interface.DialogController;
import com.valmelor.android.base_api_keep.R;
import com.valmelor.android.base_api_keep.TextResolver;
import com.valmelor.android.base_api_keep.databinding.LayoutWelcomFragmentBinding;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.PreferenceUtils;
import com.valmelor.android.launch.SdkInitializer;
import com.valmelor.android.wifimaster.utils.PermissionUtils;

public class WelcomeFragment extends BasePrivacyFragment {
    private LayoutWelcomFragmentBinding binding;


    private static final String TAG = TextResolver.resolve(new byte[]{}, new byte[]{});
    private DialogController dialogController;
    /**
     * Holds the last value passed to checkPermissionAndShow, starting as true; onAgreed reuses it.
     */
    private boolean showAd = true;

    private void checkPermissionAndShow(boolean showAd) {
        this.showAd = showAd;
        // Pre-6.0 devices have no runtime permissions, so the check is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showOrGoNext(showAd);
            return;
        }
        if (PermissionUtils.checkPermissions(getActivity())) {
            showOrGoNext(showAd);
        }
    }

    private void showOrGoNext(boolean showAd) {
        if (showAd) {
            goNext();
        } else {
            showAd();
        }
    }

    @Override
    public void onAgreed() {
        showOrGoNext(showAd);
        TextResolver.resolve(new byte[]{}, new byte[]{});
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
            dialogController = ComponentRegistry.getDialogController();
            // With no registered dialog controller the dialog is skipped and the user moves on
            // without agreement being recorded.
            if (dialogController == null) {
                goNext();
                return;
            }
            // Attaching to the child fragment manager ties the dialog to this fragment rather than
            // to the activity.
            dialogController.mShow(getChildFragmentManager(), TextResolver.resolve(new byte[]{}, new byte[]{}), new DialogController.DialogListener() {
                @Override
                public void onCancel() {
                    // Declining reports an event and closes the host; getActivity is null once the
                    // fragment is detached, hence the check.
                    BaseBridge.eventTracker.onEvent(TextResolver.resolve(new byte[]{}, new byte[]{}));
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

                @Override
                public void onConfirm() {
                    // The SDKs are initialised only after consent, and before the dialog is
                    // dismissed, agreement is stored and finishWelcome runs.
                    SdkInitializer.initBase(AppContext.getContext());
                    SdkInitializer.initAd(AppContext.getContext());
                    dialogController.diss();
                    PreferenceUtils.getInstance().setPrivacyAgreed();
                    finishWelcome();
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                }
            });
            // The shown event is reported right after mShow returns, not from a dialog callback.
            BaseBridge.eventTracker.onEvent(TextResolver.resolve(new byte[]{}, new byte[]{}));
        } else {
            // Users who need no privacy dialog go straight to finishWelcome.
            finishWelcome();
            TextResolver.resolve(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Reached from the confirm branch and the no-dialog branch; it does nothing in this class.
     */
    public void finishWelcome() {
    }

    @Override
    public void goNext() {
        super.goNext();
    }

    public void onAdFinished() {
        goNext();
    }

    public void showAd() {
        TextResolver.resolve(new byte[]{}, new byte[]{});
        // Reading the ad configs is guarded, so an exception there also counts as having no ads
        // and ends the splash.
        try {
            // No ad configuration available: skip the splash ad
            if (AdManager.getInstance().getAdConfigs() == null || AdManager.getInstance().getAdConfigs().size() == 0) {
                onAdFinished();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            onAdFinished();
            return;
        }
        SplashAdLoader splashAdLoader = new SplashAdLoader();
        // The host must be an AppCompatActivity for the cast, and every loader finish leads to
        // goNext through onAdFinished.
        splashAdLoader.show((AppCompatActivity) getActivity(), binding.adContainer, this::onAdFinished);
    }

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsResult(requestCode, permissions, grantResults);
    }

}
