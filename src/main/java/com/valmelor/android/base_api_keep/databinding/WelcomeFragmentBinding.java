/*
 * Declares the abstract data binding for layout_welcom_fragment, which exposes adContainer. Its
 * static inflate and bind methods go through ViewDataBinding. The registered mappers then match
 * the layout's tag to build the concrete WelcomeFragmentBindingImpl, which this class is cast back
 * from. The non-deprecated overloads fill in DataBindingUtil's default component, and the
 * deprecated ones take an explicit component.
 */
package com.valmelor.android.base_api_keep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelor.android.base_api_keep.R;

/**
 * A data binding class for the layout file {@code layout_welcom_fragment.xml}.
 */
public abstract class WelcomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  protected WelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @Deprecated
  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // This overload never attaches and passes no parent, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.layout_welcom_fragment, null, false, _bindingComponent);
  }

  @Deprecated
  public static WelcomeFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only if a mapper returns a WelcomeFragmentBinding for this layout id. A tag
    // mismatch throws inside the mapper instead.
    return (WelcomeFragmentBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_welcom_fragment);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WelcomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<WelcomeFragmentBinding>inflateInternal(inflater, R.layout.layout_welcom_fragment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static WelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
