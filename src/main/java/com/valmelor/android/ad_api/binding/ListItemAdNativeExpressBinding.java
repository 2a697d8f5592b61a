/*
 * View binding for the listitem_ad_native_express layout, whose root is a TTNativeAdView holding a
 * FrameLayout with id native_view. inflate inflates without attaching, adds the view to the parent
 * only on request and then calls bind. bind finds the required FrameLayout or throws a
 * NullPointerException naming its resource id.
 */
package com.valmelor.android.ad_api.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.valmelor.android.ad_api.R;

public final class ListItemAdNativeExpressBinding implements ViewBinding {
  @NonNull
  private final TTNativeAdView root;

  @NonNull
  public final FrameLayout nativeAdContainer;

  private ListItemAdNativeExpressBinding(@NonNull TTNativeAdView root,
      @NonNull FrameLayout nativeAdContainer) {
    this.root = root;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return root;
  }

  @NonNull
  public static ListItemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so bind always gets the layout root; addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.listitem_ad_native_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAdNativeExpressBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before the lookup so a failed search reports the right name after the break.
    missingId: {
      id = R.id.native_view;
      FrameLayout nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The root must be a TTNativeAdView or the cast throws.
      return new ListItemAdNativeExpressBinding((TTNativeAdView) rootView, nativeAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
