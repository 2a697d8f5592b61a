/*
 * Gives typed, non-null access to eleven views of the activity_solay layout: a LinearLayout root,
 * a calendar layout with its calendar view, a grouped recycler view, a tool bar with a current-day
 * frame and calendar button, and four text labels. inflate builds the view tree, adds it to a
 * parent only when attachToParent is true, and hands the layout's own root to bind. bind searches
 * the root's subtree for each child in a fixed order. It throws on the first absent ID, and every
 * field is final once bind returns.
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

public final class SolarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  /**
   * Held as CalendarView2. A view under calendarView of another class fails with a
   * ClassCastException, since findViewById casts to the declared type.
   */
  @NonNull
  public final CalendarView2 calendarView;

  @NonNull
  public final FrameLayout currentLayout;

  /**
   * The calendar button is bound as an ImageView, so any ImageView subclass under ib_calendar is
   * accepted.
   */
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

  private SolarBinding(@NonNull LinearLayout rootView, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView2 calendarView, @NonNull FrameLayout currentLayout,
      @NonNull ImageView calendarButton, @NonNull GroupRecyclerView recyclerView,
      @NonNull RelativeLayout toolLayout, @NonNull TextView currentDayText,
      @NonNull TextView lunarText, @NonNull TextView monthDayText, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.currentLayout = currentLayout;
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
  public static SolarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root, which the caller must add to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching waits for the addView
    // below, so bind receives the layout's root and never the parent.
    View root = inflater.inflate(R.layout.activity_solay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Checked first, so if the layout has none of the bound views the error names
      // calendarLayout.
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
      FrameLayout currentLayout = rootView.findViewById(id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ImageView calendarButton = rootView.findViewById(id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list must be a GroupRecyclerView. A plain RecyclerView under this ID throws
      // ClassCastException, not the missing-view error.
      GroupRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout toolLayout = rootView.findViewById(id);
      if (toolLayout == null) {
        break missingId;
      }

      // The four text lookups run in field order. If only tv_month_day and tv_year were missing,
      // the message would name tv_month_day.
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

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new SolarBinding((LinearLayout) rootView, calendarLayout, calendarView, currentLayout,
          calendarButton, recyclerView, toolLayout, currentDayText, lunarText, monthDayText,
          yearText);
    }
    // The message ends with the entry in package:id/name form, for example id/fl_current when the
    // current-day frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
