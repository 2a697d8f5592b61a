/*
 * Holds the view tree inflated from R.layout.dialog_privacy and keeps seven TextViews from it as
 * final fields, so callers look each one up only once. Both inflate overloads end in bind, which
 * finds every view by id in a fixed order. If all are found, bind builds the holder through the
 * private constructor; otherwise it throws, naming the first id it could not find.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView notAgreen;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView welcomTv;

  @NonNull
  public final TextView welcomTv2;

  @NonNull
  public final TextView welcomTv3;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeTv,
      @NonNull TextView contentTv, @NonNull TextView notAgreen, @NonNull TextView titleTv,
      @NonNull TextView welcomTv, @NonNull TextView welcomTv2, @NonNull TextView welcomTv3) {
    this.rootLayout = rootView;
    this.agreeTv = agreeTv;
    this.contentTv = contentTv;
    this.notAgreen = notAgreen;
    this.titleTv = titleTv;
    this.welcomTv = welcomTv;
    this.welcomTv2 = welcomTv2;
    this.welcomTv3 = welcomTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Having no parent, the inflater ignores the layout params declared on the root element, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; a non-null parent still supplies the root's
    // layout params. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // set to the view that was not found.
    missingId: {
      id = R.id.agreen;
      TextView agreeTv = (TextView) rootView.findViewById(id);
      if (agreeTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.not_agreen;
      TextView notAgreen = (TextView) rootView.findViewById(id);
      if (notAgreen == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.welcomTv;
      TextView welcomTv = (TextView) rootView.findViewById(id);
      if (welcomTv == null) {
        break missingId;
      }

      id = R.id.welcomTv2;
      TextView welcomTv2 = (TextView) rootView.findViewById(id);
      if (welcomTv2 == null) {
        break missingId;
      }

      id = R.id.welcomTv3;
      TextView welcomTv3 = (TextView) rootView.findViewById(id);
      if (welcomTv3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogPrivacyBinding((LinearLayout) rootView, agreeTv, contentTv, notAgreen,
          titleTv, welcomTv, welcomTv2, welcomTv3);
    }
    // getResourceName gives the full package:id/entry form of the id, so a missing contentTv
    // produces a message ending in ":id/contentTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
