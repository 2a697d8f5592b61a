/*
 * Binds the FrameLayout root of activity_mb_dispatcher and its FrameLayout child adContentView.
 * The inflate methods inflate that layout and pass it to bind, which returns the binding or throws
 * a NullPointerException naming the id it could not find.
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

public final class MbDispatcherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContentView;

  private MbDispatcherBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContentView) {
    this.rootView = rootView;
    this.adContentView = adContentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; attaching happens
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mb_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbDispatcherBinding bind(@NonNull View rootView) {
    // findViewById searches the root and all of its descendants, so adContentView may be nested at
    // any depth.
    int id = R.id.adContentView;
    FrameLayout adContentView = rootView.findViewById(id);
    if (adContentView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself must be a FrameLayout, or this cast throws ClassCastException.
    return new MbDispatcherBinding((FrameLayout) rootView, adContentView);
  }
}
