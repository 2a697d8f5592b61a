/*
 * View binding for solar_week_bar. The layout is inflated into a caller-supplied parent, which
 * becomes the binding's root. No child views are exposed.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class SolarWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SolarWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SolarWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at run time, so the parent is checked explicitly and the
    // exception names it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root without an attach flag means the inflated content is added to parent, and
    // bind wraps parent itself.
    inflater.inflate(R.layout.solar_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SolarWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SolarWeekBarBinding(rootView);
  }
}
