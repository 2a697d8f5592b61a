/*
 * Binds the dialog_cover_item layout, a CardView with an image and two text views under ids
 * cover_cover, cover_delete and cover_select. Either inflate overload inflates without attaching,
 * adds the card to the parent if asked, and calls bind. bind checks the three ids in that order
 * and throws naming the first one it cannot find.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class CoverItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * A view under cover_delete that is not a TextView makes the lookup throw ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView selectText;

  private CoverItemBinding(@NonNull CardView rootView, @NonNull ImageView coverImage,
      @NonNull TextView deleteText, @NonNull TextView selectText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.deleteText = deleteText;
    this.selectText = selectText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes from the XML are ignored; pass a parent to the
    // other overload when they are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cover_item, parent, false);
    // Attaching requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cover_cover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_delete;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.cover_select;
      TextView selectText = rootView.findViewById(id);
      if (selectText == null) {
        break missingId;
      }

      // The CardView cast runs only after all three lookups succeed, so a root of another class
      // throws ClassCastException here.
      return new CoverItemBinding((CardView) rootView, coverImage, deleteText, selectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
