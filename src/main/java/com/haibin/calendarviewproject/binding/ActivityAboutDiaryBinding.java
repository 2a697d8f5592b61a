/*
 * Wires the about-diary layout's views into typed fields so callers reach them without repeated
 * lookups. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or hand an already inflated tree straight to bind. bind looks up each required
 * child by id in a fixed order and throws as soon as one is absent, so a returned binding never
 * holds a null field. The root must itself be a CoordinatorLayout, and it is exposed twice,
 * through getRoot and through the coordinatorLayout field.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.haibin.calendarviewproject.R;

public final class ActivityAboutDiaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout aboutAppbar;

  @NonNull
  public final CollapsingToolbarLayout aboutCollapsingToolbar;

  /**
   * Holds the same object as rootView, because the layout's root is the coordinator itself rather
   * than a child looked up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView aboutCover;

  @NonNull
  public final Toolbar aboutToolbar;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDes;

  private ActivityAboutDiaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout aboutAppbar,
      @NonNull CollapsingToolbarLayout aboutCollapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView aboutCover,
      @NonNull Toolbar aboutToolbar, @NonNull TextView brief, @NonNull TextView title,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.aboutAppbar = aboutAppbar;
    this.aboutCollapsingToolbar = aboutCollapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.aboutCover = aboutCover;
    this.aboutToolbar = aboutToolbar;
    this.brief = brief;
    this.title = title;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // for that parent while leaving insertion to the explicit addView below, which happens only
    // when asked.
    View root = inflater.inflate(R.layout.activity_about_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDiaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.about_appbar;
      AppBarLayout aboutAppbar = rootView.findViewById(id);
      if (aboutAppbar == null) {
        break missingId;
      }

      id = R.id.about_collapsing_toolbar;
      CollapsingToolbarLayout aboutCollapsingToolbar = rootView.findViewById(id);
      if (aboutCollapsingToolbar == null) {
        break missingId;
      }

      // No lookup is needed here: the root view is cast directly, and a root of any other type
      // fails with ClassCastException rather than the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.about_cover;
      ImageView aboutCover = rootView.findViewById(id);
      if (aboutCover == null) {
        break missingId;
      }

      id = R.id.about_toolbar;
      Toolbar aboutToolbar = rootView.findViewById(id);
      if (aboutToolbar == null) {
        break missingId;
      }

      id = R.id.brief;
      TextView brief = rootView.findViewById(id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      return new ActivityAboutDiaryBinding((CoordinatorLayout) rootView, aboutAppbar,
          aboutCollapsingToolbar, coordinatorLayout, aboutCover, aboutToolbar, brief, title, tvDes);
    }
    // Reached only through a break, when id still holds the first id whose lookup returned null;
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
