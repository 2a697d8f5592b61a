/*
 * Inflates or wraps the mood_list layout and keeps references to its eight ImageViews under a
 * CardView root. bind looks them up as mood_1 through mood_8 in that order. It returns a binding
 * only if all eight exist; otherwise it throws a NullPointerException naming the first absent id.
 * Both inflate overloads end in bind.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class MoodListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Fields mood1 through mood8 map one to one onto ids mood_1 through mood_8.
   */
  @NonNull
  public final ImageView mood1;

  @NonNull
  public final ImageView mood2;

  @NonNull
  public final ImageView mood3;

  @NonNull
  public final ImageView mood4;

  @NonNull
  public final ImageView mood5;

  @NonNull
  public final ImageView mood6;

  @NonNull
  public final ImageView mood7;

  @NonNull
  public final ImageView mood8;

  private MoodListBinding(@NonNull CardView rootView, @NonNull ImageView mood1,
      @NonNull ImageView mood2, @NonNull ImageView mood3, @NonNull ImageView mood4,
      @NonNull ImageView mood5, @NonNull ImageView mood6, @NonNull ImageView mood7,
      @NonNull ImageView mood8) {
    this.rootView = rootView;
    this.mood1 = mood1;
    this.mood2 = mood2;
    this.mood3 = mood3;
    this.mood4 = mood4;
    this.mood5 = mood5;
    this.mood6 = mood6;
    this.mood7 = mood7;
    this.mood8 = mood8;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the code below, while a non-null parent still gives the inflated
    // root its layout params.
    View root = inflater.inflate(R.layout.mood_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks stop at the first gap. For example, if mood_3 is absent, mood_4 to mood_8 are never
      // looked up and the message names mood_3.
      id = R.id.mood_1;
      ImageView mood1 = rootView.findViewById(id);
      if (mood1 == null) {
        break missingId;
      }

      id = R.id.mood_2;
      ImageView mood2 = rootView.findViewById(id);
      if (mood2 == null) {
        break missingId;
      }

      id = R.id.mood_3;
      ImageView mood3 = rootView.findViewById(id);
      if (mood3 == null) {
        break missingId;
      }

      id = R.id.mood_4;
      ImageView mood4 = rootView.findViewById(id);
      if (mood4 == null) {
        break missingId;
      }

      id = R.id.mood_5;
      ImageView mood5 = rootView.findViewById(id);
      if (mood5 == null) {
        break missingId;
      }

      id = R.id.mood_6;
      ImageView mood6 = rootView.findViewById(id);
      if (mood6 == null) {
        break missingId;
      }

      id = R.id.mood_7;
      ImageView mood7 = rootView.findViewById(id);
      if (mood7 == null) {
        break missingId;
      }

      id = R.id.mood_8;
      ImageView mood8 = rootView.findViewById(id);
      if (mood8 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView. All eight arguments share one type, so
      // their order must match the constructor's parameters; a swap would still compile.
      return new MoodListBinding((CardView) rootView, mood1, mood2, mood3, mood4, mood5, mood6,
          mood7, mood8);
    }
    // getResourceName turns the integer id that failed into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
