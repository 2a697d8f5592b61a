/*
 * Holds typed references to the icon and text views of one permission row layout. The inflate
 * overloads parse the row layout, optionally add it to a parent, and pass the root to bind. Bind
 * finds both child views by id and throws with the missing view's resource name if either is
 * absent.
 */
package com.permissionx.guolindev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.permissionx.guolindev.R;

public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  
  public final ImageView permissionIcon;

  @NonNull
  
  public final TextView permissionText;

  /**
   * Private, so rows are only built by bind after both views have been found.
   */
  private PermissionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView permissionIcon,
      @NonNull TextView permissionText) {
    this.rootView = rootView;
    this.permissionIcon = permissionIcon;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the row root itself, not the parent, reaches bind;
    // attaching happens below.
    View root = inflater.inflate(R.layout.permissionx_permission_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.permissionIcon;
      ImageView permissionIcon = rootView.findViewById(id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = rootView.findViewById(id);
      if (permissionText == null) {
        break missingId;
      }

      // Assumes the row layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new PermissionItemBinding((LinearLayout) rootView, permissionIcon, permissionText);
    }
    // If permissionIcon is missing, the icon id is reported and the text view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
