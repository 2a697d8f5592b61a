/*
 * Binds the activity_range layout: a LinearLayout root with a CalendarView2, three ImageViews and
 * eight TextViews, twelve required views in all. inflate loads the layout and delegates to bind,
 * which looks up the twelve IDs one after another. If every lookup succeeds, bind hands the views
 * to the private constructor; if any fails, it throws NullPointerException naming the first absent
 * ID. All fields are final and @NonNull, so code holding a binding can use any of them without a
 * null check.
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

import com.haibin.calendarview.CalendarView2;
import com.haibin.calendarviewproject.R;

public final class ActivityRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CalendarView2 calendarView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLeftDate;

  @NonNull
  public final TextView tvLeftWeek;

  @NonNull
  public final TextView tvMaxRange;

  @NonNull
  public final TextView tvMinRange;

  @NonNull
  public final TextView tvRightDate;

  @NonNull
  public final TextView tvRightWeek;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matches field order and the lookup order in bind, which is the sole caller.
   */
  private ActivityRangeBinding(@NonNull LinearLayout root, @NonNull CalendarView2 calendarView,
      @NonNull ImageView ivClear, @NonNull ImageView ivIncrease, @NonNull ImageView ivReduce,
      @NonNull TextView tvCommit, @NonNull TextView tvLeftDate, @NonNull TextView tvLeftWeek,
      @NonNull TextView tvMaxRange, @NonNull TextView tvMinRange, @NonNull TextView tvRightDate,
      @NonNull TextView tvRightWeek, @NonNull TextView tvTitle) {
    this.root = root;
    this.calendarView = calendarView;
    this.ivClear = ivClear;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.tvCommit = tvCommit;
    this.tvLeftDate = tvLeftDate;
    this.tvLeftWeek = tvLeftWeek;
    this.tvMaxRange = tvMaxRange;
    this.tvMinRange = tvMinRange;
    this.tvRightDate = tvRightDate;
    this.tvRightWeek = tvRightWeek;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The view bind received, typed as LinearLayout by the cast in bind.
    return root;
  }

  @NonNull
  public static ActivityRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout's root, which bind
    // expects; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_range, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call, since addView is called without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRangeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Worked example: if every view except tv_commit is present, the four lookups before it
      // succeed, id becomes R.id.tv_commit, its lookup returns null, and the break sends control
      // to the throw with that ID.
      id = R.id.calendarView;
      CalendarView2 calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = rootView.findViewById(id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_left_date;
      TextView tvLeftDate = rootView.findViewById(id);
      if (tvLeftDate == null) {
        break missingId;
      }

      id = R.id.tv_left_week;
      TextView tvLeftWeek = rootView.findViewById(id);
      if (tvLeftWeek == null) {
        break missingId;
      }

      id = R.id.tv_max_range;
      TextView tvMaxRange = rootView.findViewById(id);
      if (tvMaxRange == null) {
        break missingId;
      }

      id = R.id.tv_min_range;
      TextView tvMinRange = rootView.findViewById(id);
      if (tvMinRange == null) {
        break missingId;
      }

      id = R.id.tv_right_date;
      TextView tvRightDate = rootView.findViewById(id);
      if (tvRightDate == null) {
        break missingId;
      }

      id = R.id.tv_right_week;
      TextView tvRightWeek = rootView.findViewById(id);
      if (tvRightWeek == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException after the
      // twelve lookups above have passed.
      return new ActivityRangeBinding((LinearLayout) rootView, calendarView, ivClear, ivIncrease,
          ivReduce, tvCommit, tvLeftDate, tvLeftWeek, tvMaxRange, tvMinRange, tvRightDate,
          tvRightWeek, tvTitle);
    }
    // The break skips the return, so id keeps the value from the failed lookup; getResourceName
    // turns that int into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
