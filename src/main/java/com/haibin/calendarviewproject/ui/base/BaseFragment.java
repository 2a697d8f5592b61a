/*
 * Base fragment that inflates its layout once and reuses that view each time the fragment's view
 * is recreated, running the subclass's initView and then initData only on the first inflation.
 * Subclasses supply the layout through getLayoutId.
 */
package com.haibin.calendarviewproject.ui.base;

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
     * Set in onAttach and cleared to null in onDetach, so it is only valid while the fragment is
     * attached.
     */
    protected Context context;
    protected View rootView;
    protected LayoutInflater layoutInflater;


    @Override
    public void onAttach( Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            //缓存的rootView需要判断是否已经被加过parent，需要从parent删掉，要不然会发生这个rootview已经有parent的错误
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // On this first pass getLayoutId runs before initView and initData, which can rely on
            // rootView and layoutInflater already being set.
            rootView = inflater.inflate(getLayoutId(), container, false);
            layoutInflater = inflater;
            initView();
            initData();
        }

        return rootView;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    protected  abstract void  initView();

    protected  abstract void  initData();

    protected  abstract  int getLayoutId();
}
