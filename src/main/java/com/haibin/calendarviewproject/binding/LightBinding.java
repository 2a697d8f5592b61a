/*
 * Binds the activity_light layout to typed fields: a nested title-bar binding plus three text
 * views under a ConstraintLayout root. Inflation goes through bind, which checks the ids
 * include_title, lightTv, max and min in that order and throws a NullPointerException naming the
 * first missing one.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class LightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarToolBinding titleBinding;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView minText;

  private LightBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBarToolBinding titleBinding,
      @NonNull TextView lightText, @NonNull TextView maxText, @NonNull TextView minText) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.lightText = lightText;
    this.maxText = maxText;
    this.minText = minText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If parent is given, it only supplies layout parameters here. The view is added to it below
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      // The included title bar is fetched as a plain View and handed to TitleBarToolBinding.bind,
      // so only its presence is checked here. Anything thrown by that nested bind propagates
      // before lightTv, max and min are examined.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarToolBinding titleBinding = TitleBarToolBinding.bind(titleBar);

      id = R.id.lightTv;
      TextView lightText = (TextView) rootView.findViewById(id);
      if (lightText == null) {
        break missingId;
      }

      id = R.id.max;
      TextView maxText = (TextView) rootView.findViewById(id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.min;
      TextView minText = (TextView) rootView.findViewById(id);
      if (minText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a missing id is
      // reported before a wrong root type would be.
      return new LightBinding((ConstraintLayout) rootView, titleBinding, lightText, maxText,
          minText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
