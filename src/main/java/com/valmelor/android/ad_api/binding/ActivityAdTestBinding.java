/*
 * View binding for the activity_ad_test layout, holding its LinearLayout root, the FrameLayout
 * with id ad_contenaer and the Button with id load. Both inflate methods inflate the layout
 * without attaching it, add it to the parent only when asked, and then call bind. bind looks up
 * each required child in turn and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.valmelor.android.ad_api.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelor.android.ad_api.R;

public final class ActivityAdTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button loadButton;

  private ActivityAdTestBinding(@NonNull LinearLayout root, @NonNull FrameLayout adContainer,
      @NonNull Button loadButton) {
    this.root = root;
    this.adContainer = adContainer;
    this.loadButton = loadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAdTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand gives bind the layout root in both cases;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_ad_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id set to the missing view, and
    // the message after the block is built from it.
    missingId: {
      id = R.id.ad_contenaer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.load;
      Button loadButton = rootView.findViewById(id);
      if (loadButton == null) {
        break missingId;
      }

      // The cast needs the root view to be a LinearLayout, or it throws ClassCastException.
      return new ActivityAdTestBinding((LinearLayout) rootView, adContainer, loadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
