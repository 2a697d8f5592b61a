/*
 * Inflates or wraps the premiss_dialog_layout layout and keeps references to four TextViews under
 * a LinearLayout root: agree, cancel, content and protocolTilte. bind checks them in that order.
 * It either returns a complete binding or throws a NullPointerException naming the first missing
 * id. Both inflate overloads route through bind.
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

public final class PremissDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView protocolAgree;

  @NonNull
  public final TextView protocolCancel;

  @NonNull
  public final TextView protocolContent;

  /**
   * The field name follows the id protocol_tilte exactly as written there.
   */
  @NonNull
  public final TextView protocolTilte;

  private PremissDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView protocolAgree,
      @NonNull TextView protocolCancel, @NonNull TextView protocolContent,
      @NonNull TextView protocolTilte) {
    this.rootView = rootView;
    this.protocolAgree = protocolAgree;
    this.protocolCancel = protocolCancel;
    this.protocolContent = protocolContent;
    this.protocolTilte = protocolTilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremissDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremissDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; a non-null parent still gives it layout
    // params.
    View root = inflater.inflate(R.layout.premiss_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremissDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.protocol_agree;
      TextView protocolAgree = rootView.findViewById(id);
      if (protocolAgree == null) {
        break missingId;
      }

      id = R.id.protocol_cancel;
      TextView protocolCancel = rootView.findViewById(id);
      if (protocolCancel == null) {
        break missingId;
      }

      id = R.id.protocol_content;
      TextView protocolContent = rootView.findViewById(id);
      if (protocolContent == null) {
        break missingId;
      }

      id = R.id.protocol_tilte;
      TextView protocolTilte = rootView.findViewById(id);
      if (protocolTilte == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The four TextView arguments must stay in parameter order,
      // since swapping them would still compile.
      return new PremissDialogBinding((LinearLayout) rootView, protocolAgree, protocolCancel,
          protocolContent, protocolTilte);
    }
    // id still names the lookup that came back null, so the message points at that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
