/*
 * Wraps the dialog_kefu layout so its three text views can be reached as typed fields. Both
 * inflate methods build the view tree and hand it to bind. bind looks up each required id and
 * throws if one is absent; otherwise it returns an instance holding the FrameLayout root and the
 * views it found.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class KefuDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView contentText;

  private KefuDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView copyText,
      @NonNull TextView detailText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.copyText = copyText;
    this.detailText = detailText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KefuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KefuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView by hand below still lets parent supply layout
    // parameters, and the view is attached only when asked. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KefuDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the last id tried, so the code after this block names exactly the
    // view that was missing. The ids are checked in the order tv_copy, tv_detail, tv_text.
    missingId: {
      id = R.id.tv_copy;
      TextView copyText = (TextView) rootView.findViewById(id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detailText = (TextView) rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      return new KefuDialogBinding((FrameLayout) rootView, copyText, detailText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
