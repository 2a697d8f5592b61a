/*
 * Holds the view tree inflated from R.layout.activity_tools_main, whose root is a
 * ConstraintLayout. It keeps six child views from that tree: four TextViews, a FrameLayout and an
 * untyped View. Both inflate overloads end in bind, which finds the views by id in a fixed order.
 * If all are present, bind builds the holder; otherwise it throws, naming the first id it could
 * not find.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class ToolsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView rjTv;

  @NonNull
  public final TextView candlerTv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TextView toolsTv;

  @NonNull
  public final View viewline;

  private ToolsMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView RJTv,
      @NonNull TextView candlerTv, @NonNull FrameLayout container, @NonNull TextView settingTv,
      @NonNull TextView toolsTv, @NonNull View viewline) {
    this.rootLayout = rootView;
    this.rjTv = RJTv;
    this.candlerTv = candlerTv;
    this.container = container;
    this.settingTv = settingTv;
    this.toolsTv = toolsTv;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below. A non-null parent still
    // supplies the root's layout params; a null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_tools_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break out of this labeled block leaves id
    // pointing at the missing view. Only the first missing view is reported.
    missingId: {
      id = R.id.RJTv;
      TextView RJTv = (TextView) rootView.findViewById(id);
      if (RJTv == null) {
        break missingId;
      }

      id = R.id.candlerTv;
      TextView candlerTv = (TextView) rootView.findViewById(id);
      if (candlerTv == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.settingTv;
      TextView settingTv = (TextView) rootView.findViewById(id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.toolsTv;
      TextView toolsTv = (TextView) rootView.findViewById(id);
      if (toolsTv == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = rootView.findViewById(id);
      if (viewline == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ToolsMainBinding((ConstraintLayout) rootView, RJTv, candlerTv, container,
          settingTv, toolsTv, viewline);
    }
    // getResourceName expands the id into package:id/entry form, for example a message ending in
    // ":id/settingTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
