package com.haibin.calendarviewproject;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.haibin.calendarviewproject.binding.DialogPrivacyBinding;
import com.tools.box.base.BaseBindingDialogFragment;
import com.tools.box.setting.PolicyActivity;
import com.valmelor.android.base_api_interface.DialogController;

/**
 * The privacy consent that the welcome screen asks for on first run: agree or not, with the user
 * agreement and the privacy policy one tap away.
 */
public class PrivacyDialogFragment extends BaseBindingDialogFragment<DialogPrivacyBinding>
        implements DialogController {
    private DialogListener dialogListener;

    public PrivacyDialogFragment() {
        super(0.85f, 0f);
        setCancelable(false);
    }

    @Override
    public DialogPrivacyBinding createBinding() {
        return DialogPrivacyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.titleTv.setText("用户协议与隐私政策");
        binding.welcomTv.setText("欢迎使用日历工具箱！");
        binding.contentTv.setText("我们非常重视您的个人信息和隐私保护。请您在使用前仔细阅读《用户协议》和《隐私政策》，"
                + "同意后即可开始使用本应用。");
        binding.welcomTv2.setText("《用户协议》");
        binding.welcomTv3.setText("《隐私政策》");
        binding.agreeTv.setText("同意");
        binding.notAgreen.setText("不同意");
        binding.welcomTv2.setOnClickListener(v -> openPolicy("用户协议",
                "https://tools.example/agreement/user.html"));
        binding.welcomTv3.setOnClickListener(v -> openPolicy("隐私政策",
                "https://tools.example/agreement/privacy.html"));
        binding.agreeTv.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
        binding.notAgreen.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });
    }

    @Override
    public void initData() {
    }

    private void openPolicy(String title, String url) {
        Intent intent = new Intent(requireActivity(), PolicyActivity.class);
        intent.putExtra(PolicyActivity.PolicyExtras.getTitleKey(), title);
        intent.putExtra(PolicyActivity.PolicyExtras.getUrlKey(), url);
        startActivity(intent);
    }

    @Override
    public void mShow(FragmentManager supportFragmentManager, String disastertag,
            DialogListener dialogListener) {
        this.dialogListener = dialogListener;
        show(supportFragmentManager, disastertag);
    }

    @Override
    public void diss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void destory() {
        dialogListener = null;
    }
}
