/*
 * Wraps the dialog_save_edit_text layout, a CardView root holding a cancel TextView and a confirm
 * TextView. Both inflate overloads funnel into bind. bind resolves both children by id before
 * building the instance. A caller gets either a binding with every field set or an exception
 * naming the first absent id.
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

public final class DialogSaveEditTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView saveCancelText;

  @NonNull
  public final TextView saveTrueText;

  private DialogSaveEditTextBinding(@NonNull CardView rootView, @NonNull TextView saveCancelText,
      @NonNull TextView saveTrueText) {
    this.rootView = rootView;
    this.saveCancelText = saveCancelText;
    this.saveTrueText = saveTrueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the root's layout params, because attachToRoot is false. Adding to the
   * parent happens afterwards and only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static DialogSaveEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_save_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveEditTextBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    // Leaving this block early by break lands on the error path with id set to the view that was
    // not found; reaching the return means both lookups succeeded.
    missingId: {
      id = R.id.save_cancel;
      TextView saveCancelText = rootView.findViewById(id);
      if (saveCancelText == null) {
        break missingId;
      }

      id = R.id.save_true;
      TextView saveTrueText = rootView.findViewById(id);
      if (saveTrueText == null) {
        break missingId;
      }

      return new DialogSaveEditTextBinding((CardView) rootView, saveCancelText, saveTrueText);
    }
    // getResourceName yields the full name in package:type/entry form, so a missing confirm view
    // is reported with an id/save_true entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
