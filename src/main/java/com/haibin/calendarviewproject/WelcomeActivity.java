package com.haibin.calendarviewproject;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.haibin.calendarviewproject.binding.WelcomeBinding;
import com.tools.box.utils.AppInfoUtils;
import com.valmelor.android.base_api_interface.DialogController;
import com.valmelor.android.wifimaster.splash.BaseWelcomActivity;

/**
 * The app's launcher: the splash, the privacy consent on first run, then the main screen.
 */
public class WelcomeActivity extends BaseWelcomActivity {

    @Override
    protected boolean showView() {
        return true;
    }

    @Override
    protected DialogController createPrivaceFragmentDialog() {
        return new PrivacyDialogFragment();
    }

    @Override
    protected Class<? extends AppCompatActivity> createMainActivity() {
        return ToolsMainActivity.class;
    }

    @Override
    protected Class<? extends AppCompatActivity> createMainNormActivity() {
        return ToolsMainActivity.class;
    }

    @Override
    protected void initView() {
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        WelcomeBinding.bind(root).versionText.setText("V" + AppInfoUtils.getVersionName(this));
    }

    @Override
    protected int getContentViewId() {
        return R.id.welcomeContent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected View getContentView() {
        return findViewById(R.id.welcomeContent);
    }
}
