/*
 * Binds the simple_diary_item layout, a LinearLayout root with a cover and weather ImageView and
 * date, time and title TextViews. Compared with DiaryItemBinding, it has no content editor, edit
 * or forward views. The flow is the same: inflate produces the tree, and bind verifies the five
 * children before the private constructor stores them.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class SimpleDiaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView weatherImage;

  private SimpleDiaryItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView coverImage,
      @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull ImageView weatherImage) {
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.dateText = dateText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.weatherImage = weatherImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SimpleDiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the parent only informs layout params. The explicit addView attaches
   * the root only when attachToParent is true, and a null parent is acceptable only when it is
   * false.
   */
  @NonNull
  public static SimpleDiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_diary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDiaryItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in the order cover, date, time, title, weather, and the first null exits the
    // block. If date and weather were both absent, date would be reported because it is checked
    // second.
    missingId: {
      id = R.id.simple_item_cover;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.simple_item_date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.simple_item_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.simple_item_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.simple_item_weather;
      ImageView weatherImage = rootView.findViewById(id);
      if (weatherImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type in the layout throws
      // ClassCastException instead of the missing-view exception.
      return new SimpleDiaryItemBinding((LinearLayout) rootView, coverImage, dateText, timeText,
          titleText, weatherImage);
    }
    // id still holds the value set just before the failing lookup, and getResourceName renders it
    // as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
