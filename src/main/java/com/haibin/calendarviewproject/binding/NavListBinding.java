/*
 * Inflates or wraps the nav_list layout and keeps references to its eight TextView entries under a
 * LinearLayout root. Each field name differs from its id: a nav_ id becomes a field ending in
 * Item, so nav_about becomes aboutItem. bind looks the entries up in alphabetical id order and
 * throws a NullPointerException naming the first missing one. Both inflate overloads end in bind.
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

public final class NavListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutItem;

  @NonNull
  public final TextView agreementItem;

  @NonNull
  public final TextView cardItem;

  @NonNull
  public final TextView inputItem;

  @NonNull
  public final TextView noticeItem;

  @NonNull
  public final TextView outputItem;

  @NonNull
  public final TextView privacyItem;

  @NonNull
  public final TextView simpleItem;

  private NavListBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutItem,
      @NonNull TextView agreementItem, @NonNull TextView cardItem, @NonNull TextView inputItem,
      @NonNull TextView noticeItem, @NonNull TextView outputItem, @NonNull TextView privacyItem,
      @NonNull TextView simpleItem) {
    this.rootView = rootView;
    this.aboutItem = aboutItem;
    this.agreementItem = agreementItem;
    this.cardItem = cardItem;
    this.inputItem = inputItem;
    this.noticeItem = noticeItem;
    this.outputItem = outputItem;
    this.privacyItem = privacyItem;
    this.simpleItem = simpleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the check below, while a given parent still supplies layout
    // params to the root.
    View root = inflater.inflate(R.layout.nav_list, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent set to true and a null parent fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so the shared throw after the block reports whichever
      // lookup failed.
      id = R.id.nav_about;
      TextView aboutItem = rootView.findViewById(id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.nav_agreement;
      TextView agreementItem = rootView.findViewById(id);
      if (agreementItem == null) {
        break missingId;
      }

      id = R.id.nav_card;
      TextView cardItem = rootView.findViewById(id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.nav_input;
      TextView inputItem = rootView.findViewById(id);
      if (inputItem == null) {
        break missingId;
      }

      id = R.id.nav_notice;
      TextView noticeItem = rootView.findViewById(id);
      if (noticeItem == null) {
        break missingId;
      }

      id = R.id.nav_output;
      TextView outputItem = rootView.findViewById(id);
      if (outputItem == null) {
        break missingId;
      }

      id = R.id.nav_privacy;
      TextView privacyItem = rootView.findViewById(id);
      if (privacyItem == null) {
        break missingId;
      }

      id = R.id.nav_simple;
      TextView simpleItem = rootView.findViewById(id);
      if (simpleItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. All eight TextViews share one type, so the
      // argument order must match the parameter order; a swap would compile and bind the wrong
      // views.
      return new NavListBinding((LinearLayout) rootView, aboutItem, agreementItem, cardItem,
          inputItem, noticeItem, outputItem, privacyItem, simpleItem);
    }
    // For example, if nav_notice is the first missing view, the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
