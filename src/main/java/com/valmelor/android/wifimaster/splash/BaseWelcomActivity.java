/*
 * Abstract launch activity that starts network monitoring, hands the subclass's privacy dialog and
 * main activity classes to ComponentRegistry, sets the subclass layout and, when showView() is
 * true, adds a welcome fragment into that layout. The fragment then runs the consent and splash
 * flow from those registry values, so the registry writes in onCreate come before the fragment
 * transaction. Monitoring is stopped in onPause and restarted in onResume only while
 * BaseApplication reports it enabled. The shared dialog is destroyed and cleared in onDestroy, and
 * permission results are passed on to the fragment.
 */
package com.valmelor.android.wifimaster.splash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valmelor.android.base_api.stats.EventUtils;
import com.valmelor.android.base_api_factory.ComponentRegistry;
import com.valmelor.android.base_api_keep.BaseApplication;
import com.valmelor.android.common.NetMonitor;
import com.valmelor.android.wifimaster.splash.fragments.BaseWelcomeFragment;
import com.valmelor.android.wifimaster.splash.fragments.OppoWelcomeFragment;

public abstract class BaseWelcomActivity extends AppCompatActivity {

    private static final String TAG = "WelcomActivity";
    /**
     * Set only by showOppoView and stays null when showView() is false, which is why
     * onRequestPermissionsResult checks it before forwarding.
     */
    private BaseWelcomeFragment moduleBaseFragment;
    /**
     * Controls both whether a privacy dialog is registered and whether the welcome fragment is
     * added.
     */
    protected abstract boolean showView();
    protected abstract com.valmelor.android.base_api_interface.DialogController createPrivaceFragmentDialog();
    protected abstract Class<? extends AppCompatActivity>  createMainActivity();
    protected abstract Class<? extends AppCompatActivity>  createMainNormActivity();
    protected abstract void initView();
    /**
     * Id of the container in the layout from getLayoutId() that receives the welcome fragment.
     */
    protected abstract int getContentViewId();
    protected abstract int getLayoutId();
    protected abstract View getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Started here without checking the monitor flag, while onResume restarts it only when
        // monitoring is enabled.
        NetMonitor.start(BaseApplication.fromNet);

        // The dialog and main activity classes are stored in ComponentRegistry before the fragment
        // is added, because the fragment reads the dialog from ComponentRegistry in onViewCreated.
        // showView() is called twice and must return the same value both times.
        if (showView()) {
            ComponentRegistry.setDialogController(createPrivaceFragmentDialog());
        }
        ComponentRegistry.setHomeActivity(createMainActivity());
        ComponentRegistry.setMainNormActivity(createMainNormActivity());

        super.onCreate(savedInstanceState);
        EventUtils.onEvent("enter_start_page");
        // The layout must be set before initView and before the fragment is added, because
        // getContentViewId() has to resolve to a view inside it.
        setContentView(getLayoutId());

        initView();
        if (showView()) {
            showOppoView();
        }
        EventUtils.logEvent("pre_welcom");
    }


    private void showOppoView() {
        moduleBaseFragment = new OppoWelcomeFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of the add not being kept in that saved state.
        fragmentTransaction.add(getContentViewId(), moduleBaseFragment, "AllSHFragment");
        fragmentTransaction.commitAllowingStateLoss();
        // The container is made visible only on this path, so when showView() is false it keeps
        // the visibility the layout gives it.
        getContentView().setVisibility(View.VISIBLE);
    }



    @Override
    protected void onDestroy() {
        // The shared dialog is cleared so that ComponentRegistry no longer holds a destroyed
        // instance.
        if (ComponentRegistry.getDialogController() != null) {
            ComponentRegistry.getDialogController().destory();
            ComponentRegistry.setDialogController(null);
        }
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stop uses the same flag as the restart in onResume, so a pause and resume pair either
        // both act or both do nothing.
        if (BaseApplication.Companion.isMonitorEnabled()) {
            NetMonitor.stop(BaseApplication.fromNet, 10000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (moduleBaseFragment != null) {
            // Grant results go to the fragment, which decides what to do with them.
            moduleBaseFragment.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (BaseApplication.Companion.isMonitorEnabled()) {
            NetMonitor.start(BaseApplication.fromNet);
        }
    }

}
