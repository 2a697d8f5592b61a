package com.tools.box.base;

import androidx.viewbinding.ViewBinding;

/**
 * A screen part that makes its own binding, then sets up its views and its data.
 */
public interface ViewBindingOwner<T extends ViewBinding> {
    T createBinding();

    void initView();

    void initData();
}
