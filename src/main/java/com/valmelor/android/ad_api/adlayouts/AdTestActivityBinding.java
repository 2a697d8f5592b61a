/*
 * Binds the views of activity_ad_test: a LinearLayout root holding two FrameLayouts, adContenaer
 * and adContenaer2. Both inflate methods inflate that layout and then pass it to bind, and bind
 * also accepts a view inflated elsewhere. bind either returns a binding with both fields set or
 * throws a NullPointerException naming the missing id.
 */
package com.valmelor.android.ad_api.adlayouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.R;

public final class AdTestActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContenaer;

  @NonNull
  public final FrameLayout adContenaer2;

  private AdTestActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContenaer,
      @NonNull FrameLayout adContenaer2) {
    this.rootView = rootView;
    this.adContenaer = adContenaer;
    this.adContenaer2 = adContenaer2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params sized for that
    // parent; addView then runs only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_ad_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTestActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in field order, so when both containers are absent only R.id.ad_contenaer is
    // reported.
    missingId: {
      id = R.id.ad_contenaer;
      FrameLayout adContenaer = rootView.findViewById(id);
      if (adContenaer == null) {
        break missingId;
      }

      id = R.id.ad_contenaer2;
      FrameLayout adContenaer2 = rootView.findViewById(id);
      if (adContenaer2 == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so the cast assumes the layout's outermost view
      // is a LinearLayout; any other root type throws ClassCastException here.
      return new AdTestActivityBinding((LinearLayout) rootView, adContenaer, adContenaer2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
