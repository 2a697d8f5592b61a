/*
 * Binds R.layout.dialog_back_up, a CardView root with two text views, into final fields. inflate
 * builds the tree, and bind looks up both text views by ID, throwing a NullPointerException that
 * names the first one missing.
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

public final class DialogBackUpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView backupCancel;

  @NonNull
  public final TextView backupTrue;

  private DialogBackUpBinding(@NonNull CardView rootView, @NonNull TextView backupCancel,
      @NonNull TextView backupTrue) {
    this.rootView = rootView;
    this.backupCancel = backupCancel;
    this.backupTrue = backupTrue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is a separate addView so that
    // bind receives the card itself, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_back_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backup_cancel;
      TextView backupCancel = rootView.findViewById(id);
      if (backupCancel == null) {
        break missingId;
      }

      id = R.id.backup_true;
      TextView backupTrue = rootView.findViewById(id);
      if (backupTrue == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root must be a CardView or the cast throws
      // ClassCastException.
      return new DialogBackUpBinding((CardView) rootView, backupCancel, backupTrue);
    }
    // Reached only through a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
