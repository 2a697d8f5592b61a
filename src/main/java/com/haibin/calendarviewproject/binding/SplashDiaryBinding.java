/*
 * Inflates or wraps the activity_splash_diary layout. The root ConstraintLayout is also exposed as
 * content, so bind needs no child lookup and no resource id.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class SplashDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a child view.
   */
  @NonNull
  public final ConstraintLayout content;

  private SplashDiaryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashDiaryBinding bind(@NonNull View rootView) {
    // With no child lookups, only a null root can fail. The explicit check throws a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
    ConstraintLayout content = (ConstraintLayout) rootView;

    return new SplashDiaryBinding((ConstraintLayout) rootView, content);
  }
}
