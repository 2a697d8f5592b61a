/*
 * Binds the activity_simple layout using the same eleven view fields, ids and lookup order as the
 * custom-layout holder: a calendar container and calendar, a tool row with date texts and a
 * button, and a grouped list. Callers either inflate through one of the two inflate methods, which
 * both end in bind, or call bind directly on a tree they already have. bind fills the fields only
 * after every id resolves, so a constructed holder never has a missing view. The first unresolved
 * id in lookup order is reported in a NullPointerException.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView2;
import com.haibin.calendarviewproject.R;
import com.haibin.calendarviewproject.group.GroupRecyclerView;

public final class ActivitySimpleBinding implements ViewBinding {
  /**
   * Returned by getRoot. The ViewBinding contract types that method as View, so the narrower
   * LinearLayout type here spares callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView2 calendarView;

  @NonNull
  public final FrameLayout currentFrame;

  @NonNull
  public final ImageView calendarButton;

  @NonNull
  public final GroupRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolLayout;

  @NonNull
  public final TextView currentDayText;

  @NonNull
  public final TextView lunarText;

  @NonNull
  public final TextView monthDayText;

  @NonNull
  public final TextView yearText;

  /**
   * Reachable only from bind, which checks each argument before calling it.
   */
  private ActivitySimpleBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView2 calendarView,
      @NonNull FrameLayout currentFrame, @NonNull ImageView calendarButton,
      @NonNull GroupRecyclerView recyclerView, @NonNull RelativeLayout toolLayout,
      @NonNull TextView currentDayText, @NonNull TextView lunarText, @NonNull TextView monthDayText,
      @NonNull TextView yearText) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.currentFrame = currentFrame;
    this.calendarButton = calendarButton;
    this.recyclerView = recyclerView;
    this.toolLayout = toolLayout;
    this.currentDayText = currentDayText;
    this.lunarText = lunarText;
    this.monthDayText = monthDayText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; when attaching,
    // addView below does it explicitly.
    View root = inflater.inflate(R.layout.activity_simple, parent, false);
    // Requires a non-null parent when true, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so ids may sit at any depth of the tree.
   */
  @NonNull
  public static ActivitySimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView2 calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout currentFrame = rootView.findViewById(id);
      if (currentFrame == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ImageView calendarButton = rootView.findViewById(id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GroupRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout toolLayout = rootView.findViewById(id);
      if (toolLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView currentDayText = rootView.findViewById(id);
      if (currentDayText == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView lunarText = rootView.findViewById(id);
      if (lunarText == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView monthDayText = rootView.findViewById(id);
      if (monthDayText == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView yearText = rootView.findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      // The final cast assumes the tree's top view is a LinearLayout. A mismatch throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivitySimpleBinding((LinearLayout) rootView, calendarLayout, calendarView,
          currentFrame, calendarButton, recyclerView, toolLayout, currentDayText, lunarText,
          monthDayText, yearText);
    }
    // The thrown message is the full resource name of id, such as a package-qualified id entry,
    // resolved through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
