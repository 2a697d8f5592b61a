/*
 * View binding for delete_diary_item with a CardView root. bind resolves the delete_cancel and
 * delete_true TextViews in that order and builds the holder only when both exist. Otherwise it
 * throws a NullPointerException naming the first view that was not found.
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

public final class DeleteDiaryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deleteCancel;

  @NonNull
  public final TextView deleteTrue;

  /**
   * Private, so a holder is created only by bind after both views were found.
   */
  private DeleteDiaryItemBinding(@NonNull CardView rootView, @NonNull TextView deleteCancel,
      @NonNull TextView deleteTrue) {
    this.rootView = rootView;
    this.deleteCancel = deleteCancel;
    this.deleteTrue = deleteTrue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout parameters without attaching it. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.delete_diary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDiaryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order, so if both views are missing, only delete_cancel is reported.
      id = R.id.delete_cancel;
      TextView deleteCancel = (TextView) rootView.findViewById(id);
      if (deleteCancel == null) {
        break missingId;
      }

      id = R.id.delete_true;
      TextView deleteTrue = (TextView) rootView.findViewById(id);
      if (deleteTrue == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView.
      return new DeleteDiaryItemBinding((CardView) rootView, deleteCancel, deleteTrue);
    }
    // getResourceName returns the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
