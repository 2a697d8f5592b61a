/*
 * Binds the activity_open_source_library layout, a CoordinatorLayout root holding an app bar, a
 * collapsing toolbar, a cover image and a toolbar. bind looks up the four children by id in the
 * order osl_appbar, osl_collapsing_toolbar, osl_cover, osl_toolbar, and uses the root itself for
 * contentLayout. A binding is returned only after all four are found. Otherwise an exception names
 * the first id that was absent.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.haibin.calendarviewproject.R;

public final class OpenSourceLibraryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Filled in bind with the root view itself rather than a child lookup, so this field and getRoot
   * return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final Toolbar toolbar;

  private OpenSourceLibraryBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout contentLayout, @NonNull ImageView coverImage,
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OpenSourceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent but attachToRoot false, giving the root layout params without
   * attaching it. addView then attaches it only when asked, which requires parent to be non-null
   * in that case.
   */
  @NonNull
  public static OpenSourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_source_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSourceLibraryBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    // A break from this block goes to the error path with id holding the failed lookup. For
    // example, a layout lacking osl_cover but containing the rest is reported as id/osl_cover.
    missingId: {
      id = R.id.osl_appbar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.osl_collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // This cast sits between lookups and cannot trigger a break. If the root is not a
      // CoordinatorLayout, it throws ClassCastException before osl_cover is checked.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.osl_cover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.osl_toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new OpenSourceLibraryBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          contentLayout, coverImage, toolbar);
    }
    // The numeric id is turned into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
