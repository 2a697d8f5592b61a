package com.tools.box.base;

import androidx.viewbinding.ViewBinding;

/**
 * What a screen built on a ViewBinding supplies: the binding it shows, then its view setup and its
 * data, in that order (BaseBindingDialogFragment calls them so).
 */
public interface ViewBindingOwner<T extends ViewBinding> {

    T createBinding();

    void initView();

    void initData();
}
