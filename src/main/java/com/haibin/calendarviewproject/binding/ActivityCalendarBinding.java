/*
 * Gives typed references to the root LinearLayout and eight child views of the activity_calendar
 * layout. Both inflate overloads end in bind, and bind is the only caller of the constructor. As a
 * result, every instance comes from one findViewById pass over a single view tree. The
 * one-argument inflate neither gives a parent nor attaches, so the caller must put getRoot() into
 * a hierarchy itself. bind throws instead of returning a binding with some views absent.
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

import com.haibin.calendarview.CalendarView2;
import com.haibin.calendarviewproject.R;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CalendarView2 calendarView;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final ImageView ibCalendar;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null before calling here.
   */
  private ActivityCalendarBinding(@NonNull LinearLayout root, @NonNull CalendarView2 calendarView,
      @NonNull FrameLayout flCurrent, @NonNull ImageView ibCalendar,
      @NonNull RelativeLayout rlTool, @NonNull TextView tvCurrentDay, @NonNull TextView tvLunar,
      @NonNull TextView tvMonthDay, @NonNull TextView tvYear) {
    this.root = root;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.ibCalendar = ibCalendar;
    this.rlTool = rlTool;
    this.tvCurrentDay = tvCurrentDay;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object bind received as rootView, already cast to LinearLayout there.
    return root;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_* attributes on the XML root get no parent to build params from;
    // with attachToParent false, parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that LayoutInflater returns the layout's own root and not the
    // parent. Parent is still used to build layout params, and any attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView2 calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = rootView.findViewById(id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ImageView ibCalendar = rootView.findViewById(id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all eight lookups have succeeded.
      return new ActivityCalendarBinding((LinearLayout) rootView, calendarView, flCurrent, ibCalendar,
          rlTool, tvCurrentDay, tvLunar, tvMonthDay, tvYear);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
