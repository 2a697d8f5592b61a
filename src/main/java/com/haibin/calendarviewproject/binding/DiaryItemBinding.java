/*
 * Binds the diary_item layout, a CardView root, to typed references for a WMTextEditor, three
 * ImageViews and four TextViews. inflate creates the view tree and hands it to bind. bind checks
 * the eight children one after another and returns the binding only once all are present. A list
 * adapter or screen can then fill the fields directly without further findViewById calls.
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
import com.cysalin.library.wmview.WMTextEditor;

public final class DiaryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootLayout;

  @NonNull
  public final WMTextEditor contentEditor;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView forwardImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView weatherImage;

  private DiaryItemBinding(@NonNull CardView rootLayout, @NonNull WMTextEditor contentEditor,
      @NonNull ImageView coverImage, @NonNull TextView dateText, @NonNull ImageView editImage,
      @NonNull ImageView forwardImage, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull ImageView weatherImage) {
    this.rootLayout = rootLayout;
    this.contentEditor = contentEditor;
    this.coverImage = coverImage;
    this.dateText = dateText;
    this.editImage = editImage;
    this.forwardImage = forwardImage;
    this.timeText = timeText;
    this.titleText = titleText;
    this.weatherImage = weatherImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater does not add the root itself; the explicit addView below
   * attaches it only on request. A null parent is allowed only while attachToParent is false.
   */
  @NonNull
  public static DiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in alphabetical order of id name, not constructor order, and the first null ends
    // the block. For example, if both item_cover and item_title are absent, item_cover is checked
    // second and item_title seventh, so only item_cover is reported.
    missingId: {
      id = R.id.item_content;
      WMTextEditor contentEditor = rootView.findViewById(id);
      if (contentEditor == null) {
        break missingId;
      }

      id = R.id.item_cover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.item_edit;
      ImageView editImage = rootView.findViewById(id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.item_forward;
      ImageView forwardImage = rootView.findViewById(id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_weather;
      ImageView weatherImage = rootView.findViewById(id);
      if (weatherImage == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root is another type throws
      // ClassCastException rather than the missing-view exception.
      return new DiaryItemBinding((CardView) rootView, contentEditor, coverImage, dateText,
          editImage, forwardImage, timeText, titleText, weatherImage);
    }
    // id here is the last value assigned before the break, which identifies the missing child;
    // getResourceName turns it into a readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
