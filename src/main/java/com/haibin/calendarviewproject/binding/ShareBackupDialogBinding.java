/*
 * Gives typed access to the dialog_share_backup layout, whose root is a CardView holding three
 * TextViews. inflate builds the tree, optionally adds it to a parent, and passes the root to bind.
 * bind finds the three texts by ID and throws naming the first one absent.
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

public final class ShareBackupDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView backupPathText;

  @NonNull
  public final TextView backupShareText;

  @NonNull
  public final TextView backupTrueText;

  private ShareBackupDialogBinding(@NonNull CardView rootView, @NonNull TextView backupPathText,
      @NonNull TextView backupShareText, @NonNull TextView backupTrueText) {
    this.rootView = rootView;
    this.backupPathText = backupPathText;
    this.backupShareText = backupShareText;
    this.backupTrueText = backupTrueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBackupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the card is returned detached, ready for the caller to place, for example
    // as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBackupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, so bind always gets the card itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_share_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBackupDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.share_backup_path;
      // Lookups run in field order: path, then share, then true. If the share and true views were
      // both absent, only share_backup_share would be reported.
      TextView backupPathText = rootView.findViewById(id);
      if (backupPathText == null) {
        break missingId;
      }

      id = R.id.share_backup_share;
      TextView backupShareText = rootView.findViewById(id);
      if (backupShareText == null) {
        break missingId;
      }

      id = R.id.share_backup_true;
      TextView backupTrueText = rootView.findViewById(id);
      if (backupTrueText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root throws
      // ClassCastException.
      return new ShareBackupDialogBinding((CardView) rootView, backupPathText, backupShareText,
          backupTrueText);
    }
    // The resource name is resolved only on this failure path, so a successful bind does no
    // resource lookups beyond the view searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
