/*
 * Gives typed access to the views of the activity_about_tool layout. inflate builds the view tree
 * from that resource, adds it to a parent only if asked, and passes the root to bind. bind looks
 * up the four required children by ID and throws if any is absent. The included title bar is bound
 * through its own binding class, so its inner views are reached through titleInclude. Each field
 * is final and is set once when bind succeeds.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class AboutToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included title bar, built from the view found under include_title.
   */
  @NonNull
  public final TitleBarToolBinding titleInclude;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView versionText;

  private AboutToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarToolBinding titleInclude, @NonNull ImageView logoImage,
      @NonNull TextView nameText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.titleInclude = titleInclude;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it. Attaching is
    // done by the explicit addView below, so bind always receives the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.activity_about_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutToolBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title bar's own binding checks its subviews and throws for itself if one is missing.
      TitleBarToolBinding titleInclude = TitleBarToolBinding.bind(includeTitle);

      id = R.id.logo;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AboutToolBinding((ConstraintLayout) rootView, titleInclude, logoImage, nameText,
          versionText);
    }
    // Lookups run in field order. If both logo and nameTv were absent, the message would name only
    // logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
