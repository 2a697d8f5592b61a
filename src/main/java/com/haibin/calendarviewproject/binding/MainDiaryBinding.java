/*
 * Binds the activity_main_diary layout to typed fields for its floating button, title bar, list
 * and swipe-refresh container. Both inflate overloads end in bind. bind casts the root to
 * ConstraintLayout and looks up fab, include_title, recycler_view and swipe_refresh in that order.
 * It either builds the binding or throws a NullPointerException naming the first id not found. The
 * root is exposed both through getRoot() and as contentLayout.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarviewproject.R;

public final class MainDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object that getRoot returns; no separate lookup fills it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Built from the include_title view by TitleBarToolBinding.bind rather than stored as a raw
   * view.
   */
  @NonNull
  public final TitleBarToolBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private MainDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FloatingActionButton fab,
      @NonNull TitleBarToolBinding titleBinding, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fab = fab;
    this.titleBinding = titleBinding;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_main_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDiaryBinding bind(@NonNull View rootView) {
    // The root view doubles as the content layout.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException even when all ids exist.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.include_title;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarToolBinding titleBinding = TitleBarToolBinding.bind(titleBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The same ConstraintLayout is passed twice, filling both rootView and contentLayout.
      return new MainDiaryBinding(contentLayout, contentLayout, fab, titleBinding,
          recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
