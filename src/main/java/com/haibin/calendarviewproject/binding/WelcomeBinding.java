/*
 * Binds the activity_welcome layout, a ConstraintLayout root with a logo ImageView and name and
 * version TextViews. The inflate overloads create the tree and pass it to bind. bind checks the
 * three ids in turn and constructs the binding only when all are present. Otherwise it throws an
 * exception naming the first missing one.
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

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView versionText;

  private WelcomeBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView logoImage,
      @NonNull TextView nameText, @NonNull TextView versionText) {
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attachToRoot false so it can set layout params.
   * Attachment is left to the addView below, which runs only when attachToParent is true and then
   * needs a non-null parent.
   */
  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this block lands on the throw with id naming the view that was not found.
    // For example, a missing versionTv is reported only after logo and nameTv were found.
    missingId: {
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

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new WelcomeBinding((ConstraintLayout) rootView, logoImage, nameText, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
