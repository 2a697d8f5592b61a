/*
 * Inflates or wraps the clear_edit_text layout and holds typed references to its two TextViews
 * under a CardView root. Both inflate overloads hand the new view to bind. bind looks each child
 * up by id and either builds the binding or throws, so a returned instance always has both fields
 * set.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class ClearEditTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clearCancel;

  @NonNull
  public final TextView clearTrue;

  private ClearEditTextBinding(@NonNull CardView rootView, @NonNull TextView clearCancel,
      @NonNull TextView clearTrue) {
    this.rootView = rootView;
    this.clearCancel = clearCancel;
    this.clearTrue = clearTrue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies its layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.clear_edit_text, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearEditTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clear_cancel;
      TextView clearCancel = rootView.findViewById(id);
      if (clearCancel == null) {
        break missingId;
      }

      id = R.id.clear_true;
      TextView clearTrue = rootView.findViewById(id);
      if (clearTrue == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root type fails here
      // with a ClassCastException.
      return new ClearEditTextBinding((CardView) rootView, clearCancel, clearTrue);
    }
    // id still holds the lookup that failed. For example, it is R.id.clear_true when only
    // clearCancel was found, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
