/*
 * Base fragment that inflates its layout only once and hands the same view back whenever the
 * fragment's view is created again. Subclasses supply getLayoutId, initView and initData, and the
 * two init steps run only on the first creation. The attached Context is kept from onAttach until
 * onDetach.
 */
package com.haibin.calendarviewproject.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    /**
     * Set on the first onCreateView and returned unchanged by every later call.
     */
    protected View rootView;
    protected Context context;
    protected LayoutInflater layoutInflater;

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused view may still sit in its previous container, and a View can have only one
        // parent, so it is detached before being returned.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
            layoutInflater = inflater;
            // Runs after rootView is assigned, so subclasses can find their views in it; initData
            // follows initView.
            initView();
            initData();

        }
        return rootView;
    }

    /**
     * 获取完视图后进行初始化
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 获取layout资源
     */
    protected abstract int getLayoutId();

    @Override
    public void onDetach() {
        // Cleared so that context is null outside the onAttach to onDetach span.
        this.context = null;
        super.onDetach();
    }
}
