/*
 * Binds the activity_feedback layout, a CoordinatorLayout root with an app bar, a collapsing
 * toolbar, a toolbar, a cover image and four buttons. Inflation goes through bind, which checks
 * every child id before the private constructor runs. The root is exposed twice, once privately
 * via getRoot and once as the public contentLayout field. Both refer to the same object.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.haibin.calendarviewproject.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final Button giteeButton;

  @NonNull
  public final Button githubButton;

  @NonNull
  public final Button qqButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button webButton;

  private FeedbackBinding(@NonNull CoordinatorLayout rootLayout, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout contentLayout,
      @NonNull ImageView coverImage, @NonNull Button giteeButton, @NonNull Button githubButton,
      @NonNull Button qqButton, @NonNull Toolbar toolbar, @NonNull Button webButton) {
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.giteeButton = giteeButton;
    this.githubButton = githubButton;
    this.qqButton = qqButton;
    this.toolbar = toolbar;
    this.webButton = webButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout params without attaching it, since attachToRoot is false.
   * Attaching is done by addView only when attachToParent is true, and that call needs a non-null
   * parent.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    // Any break jumps past the return to the error path, where id names the lookup that failed.
    missingId: {
      id = R.id.fb_collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out. A
      // non-CoordinatorLayout root throws ClassCastException here before any later lookup runs.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.fb_cover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.fb_gitee;
      Button giteeButton = rootView.findViewById(id);
      if (giteeButton == null) {
        break missingId;
      }

      id = R.id.fb_github;
      Button githubButton = rootView.findViewById(id);
      if (githubButton == null) {
        break missingId;
      }

      id = R.id.fb_qq;
      Button qqButton = rootView.findViewById(id);
      if (qqButton == null) {
        break missingId;
      }

      id = R.id.fb_toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fb_web;
      Button webButton = rootView.findViewById(id);
      if (webButton == null) {
        break missingId;
      }

      // The app bar is checked last even though it comes first in the constructor. If
      // feedback_appbar and fb_qq were both absent, fb_qq would be the one reported.
      id = R.id.feedback_appbar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      return new FeedbackBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          contentLayout, coverImage, giteeButton, githubButton, qqButton, toolbar, webButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
