/*
 * Binds the FrameLayout root of activity_inter_ad and its one child, the FrameLayout adviewSplash.
 * Both inflate methods inflate that layout and hand it to bind, which either returns the binding
 * or throws a NullPointerException naming the missing id.
 */
package com.valmelor.android.ad_api.adlayouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.R;

public final class InterAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adviewSplash;

  private InterAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adviewSplash) {
    this.rootView = rootView;
    this.adviewSplash = adviewSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent; attaching is left to the flag.
    View root = inflater.inflate(R.layout.activity_inter_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterAdBinding bind(@NonNull View rootView) {
    // With a single view to find, a plain if replaces the labelled block used for several lookups.
    int id = R.id.adview_splash;
    FrameLayout adviewSplash = rootView.findViewById(id);
    if (adviewSplash == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assumes the root view is a FrameLayout; any other type throws ClassCastException.
    return new InterAdBinding((FrameLayout) rootView, adviewSplash);
  }
}
