/*
 * View binding for dialog_clock_item. bind searches a CardView root for the clock_delete and
 * clock_true TextViews, checking clock_delete first, and stores both in a holder. inflate creates
 * the tree and can attach it to a parent. A missing view makes bind throw a NullPointerException
 * with that view's resource name.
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

public final class DialogClockItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clockDelete;

  @NonNull
  public final TextView clockTrue;

  /**
   * Private so that only bind, after checking both lookups, can construct the holder.
   */
  private DialogClockItemBinding(@NonNull CardView rootView, @NonNull TextView clockDelete,
      @NonNull TextView clockTrue) {
    this.rootView = rootView;
    this.clockDelete = clockDelete;
    this.clockTrue = clockTrue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_clock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup reassigns id first, so the exception path reports exactly the view whose
      // lookup returned null.
      id = R.id.clock_delete;
      TextView clockDelete = (TextView) rootView.findViewById(id);
      if (clockDelete == null) {
        break missingId;
      }

      id = R.id.clock_true;
      TextView clockTrue = (TextView) rootView.findViewById(id);
      if (clockTrue == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new DialogClockItemBinding((CardView) rootView, clockDelete, clockTrue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
