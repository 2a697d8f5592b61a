/*
 * Base for dialog fragments whose content comes from a ViewBinding built by a subclass's
 * createBinding. After the view exists, onViewCreated sizes and places the dialog window, then
 * calls initView and then initData, so subclass setup sees the final window layout. The window
 * gets the configured gravity and a transparent background. Its width and height are either
 * fractions of the display size or WRAP_CONTENT when the ratio is zero or less.
 */
package com.tools.box.base;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingDialogFragment<T extends ViewBinding> extends DialogFragment implements ViewBindingOwner<T> {
    /**
     * Protected, so a subclass can change it up to the point onViewCreated applies it.
     */
    protected int gravity = Gravity.CENTER;
    /**
     * Set in onCreateView; it is null before the view is created.
     */
    protected T binding;

    private float widthRatio = 0f;  // 宽度比例，小于等于 0 表示使用 WRAP_CONTENT
    private float heightRatio = 0f; // 高度比例，小于等于 0 表示使用 WRAP_CONTENT


    public BaseBindingDialogFragment() {
        this(Gravity.CENTER);
    }

    public BaseBindingDialogFragment(int gravity) {
        this(gravity, 0f, 0f);
    }

    public BaseBindingDialogFragment(float widthRatio, float heightRatio) {
        this(Gravity.CENTER, widthRatio, heightRatio);
    }

    /**
     * A ratio above 1 is ignored and the field keeps 0, which means WRAP_CONTENT. For example,
     * (0.8f, 1.5f) gives 80% of the screen width and a wrapped height. Negative ratios are stored
     * but are also treated as WRAP_CONTENT.
     */
    public BaseBindingDialogFragment(int gravity, float widthRatio, float heightRatio) {
        this.gravity = gravity;
        if (widthRatio <= 1) {
            this.widthRatio = widthRatio;
        }
        if (heightRatio <= 1) {
            this.heightRatio = heightRatio;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // createBinding must return a non-null binding, because its root becomes the fragment's
        // view right away.
        binding = createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 在父类中应用 Dialog 布局
        applyDialogLayout();
        // The window layout is applied before the subclass hooks, so initView runs with the final
        // size and gravity in place.
        initView();
        initData();
    }

    /**
     * 应用 Dialog 布局的通用逻辑
     */
    private void applyDialogLayout() {
        Window window = getDialog().getWindow();
        // With no window, the dialog keeps its default size, gravity and background.
        if (window == null) return;

        Display display = window.getWindowManager().getDefaultDisplay();
        // A transparent window background means only the binding layout's own background is
        // visible, for example rounded corners.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = this.gravity;

        Point screenSize = new Point();
        display.getSize(screenSize);

        // 设置宽度和高度
        if (widthRatio > 0) {
            // Truncates toward zero: a 1080 px wide display with a ratio of 0.8 gives 864 px.
            lp.width = (int) (screenSize.x * widthRatio);
        } else {
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (heightRatio > 0) {
            // Height follows the same rule: a 2340 px tall display with a ratio of 0.5 gives 1170
            // px.
            lp.height = (int) (screenSize.y * heightRatio);
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        // 应用布局参数
        window.setAttributes(lp);
    }

}
