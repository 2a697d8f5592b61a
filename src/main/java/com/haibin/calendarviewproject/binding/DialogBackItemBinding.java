/*
 * View binding for dialog_back_item, whose root is a CardView holding three TextViews:
 * back_cancel, back_delete and back_save. inflate creates the tree and optionally attaches it,
 * then bind finds each view in that order. The holder is built only once all three exist. The
 * first absent one ends the search and is named in a NullPointerException.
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

public final class DialogBackItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView backCancel;

  @NonNull
  public final TextView backDelete;

  @NonNull
  public final TextView backSave;

  /**
   * Private, so fields are set only from views bind has already checked to be non-null.
   */
  private DialogBackItemBinding(@NonNull CardView rootView, @NonNull TextView backCancel,
      @NonNull TextView backDelete, @NonNull TextView backSave) {
    this.rootView = rootView;
    this.backCancel = backCancel;
    this.backDelete = backDelete;
    this.backSave = backSave;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The explicit addView below attaches the root
    // and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With several views missing, only the earliest in this order (cancel, delete, save) is
      // reported.
      id = R.id.back_cancel;
      TextView backCancel = (TextView) rootView.findViewById(id);
      if (backCancel == null) {
        break missingId;
      }

      id = R.id.back_delete;
      TextView backDelete = (TextView) rootView.findViewById(id);
      if (backDelete == null) {
        break missingId;
      }

      id = R.id.back_save;
      TextView backSave = (TextView) rootView.findViewById(id);
      if (backSave == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a CardView.
      return new DialogBackItemBinding((CardView) rootView, backCancel, backDelete, backSave);
    }
    // id holds the value from the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
