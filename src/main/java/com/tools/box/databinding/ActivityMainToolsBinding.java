package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tools.box.R;

/**
 * Binding for activity_main_tools: the root (mainToolsLayout), its top bar with the settings
 * button and the search field, and the fragment container.
 */
public final class ActivityMainToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView homeSetting;

  @NonNull
  public final ConstraintLayout mainToolsLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final ConstraintLayout toplayout;

  private ActivityMainToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView homeSetting,
      @NonNull ConstraintLayout mainToolsLayout, @NonNull TextView search,
      @NonNull ConstraintLayout toplayout) {
    this.rootView = rootView;
    this.container = container;
    this.homeSetting = homeSetting;
    this.mainToolsLayout = mainToolsLayout;
    this.search = search;
    this.toplayout = toplayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.homeSetting;
      ImageView homeSetting = rootView.findViewById(id);
      if (homeSetting == null) {
        break missingId;
      }

      // The root carries the id mainToolsLayout, so it is its own field.
      ConstraintLayout mainToolsLayout = (ConstraintLayout) rootView;

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toplayout;
      ConstraintLayout toplayout = rootView.findViewById(id);
      if (toplayout == null) {
        break missingId;
      }

      return new ActivityMainToolsBinding((ConstraintLayout) rootView, container, homeSetting,
          mainToolsLayout, search, toplayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
