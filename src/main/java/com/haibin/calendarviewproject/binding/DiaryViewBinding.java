/*
 * Binds the activity_view_diary layout, whose root must be a CoordinatorLayout. inflate creates
 * the tree without attaching and passes its root to bind. bind looks up eight views by id: an
 * AppBarLayout, a CollapsingToolbarLayout, a WMTextEditor, two ImageViews, a TextView, a
 * FloatingActionButton and a Toolbar. It also casts the root once more for the coordinatorLayout
 * field. A missing id stops the lookups and becomes an exception carrying its resource name;
 * otherwise all ten views go to the private constructor.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.haibin.calendarviewproject.R;
import com.cysalin.library.wmview.WMTextEditor;

public final class DiaryViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Looked up under view_content. The view under that id must be a WMTextEditor, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final WMTextEditor contentEditor;

  /**
   * Holds the same object as the private root, so this field and getRoot return the same view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FloatingActionButton editButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView weatherImage;

  private DiaryViewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull WMTextEditor contentEditor,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView coverImage,
      @NonNull TextView dateText, @NonNull FloatingActionButton editButton,
      @NonNull Toolbar toolbar, @NonNull ImageView weatherImage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contentEditor = contentEditor;
    this.coordinatorLayout = coordinatorLayout;
    this.coverImage = coverImage;
    this.dateText = dateText;
    this.editButton = editButton;
    this.toolbar = toolbar;
    this.weatherImage = weatherImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the CoordinatorLayout itself, which bind
    // casts. When attaching, this method adds the root to the parent afterwards, and that requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.view_appbar;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.view_collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.view_content;
      WMTextEditor contentEditor = rootView.findViewById(id);
      if (contentEditor == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a CoordinatorLayout therefore
      // throws ClassCastException only after the first three ids are found, and before any later
      // id is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.view_cover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.view_date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.view_edit;
      FloatingActionButton editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Worked case: if only view_weather is missing, seven lookups and the root cast succeed and
      // id is left as R.id.view_weather. The break then skips the constructor, so the error names
      // view_weather.
      id = R.id.view_weather;
      ImageView weatherImage = rootView.findViewById(id);
      if (weatherImage == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same object, so rootView and
      // coordinatorLayout always match.
      return new DiaryViewBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar,
          contentEditor, coordinatorLayout, coverImage, dateText, editButton, toolbar, weatherImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
