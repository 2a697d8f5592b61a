/*
 * Holds the view tree inflated from R.layout.activity_multi and keeps eleven child views from it
 * as typed final fields. These include a CalendarLayout, a CalendarView2, a GroupRecyclerView and
 * two ImageViews. Both inflate overloads end in bind, which resolves each child by id in a fixed
 * order. If all are present, bind builds the holder through the private constructor; otherwise it
 * throws, naming the first missing id. Callers can therefore use every field without null checks.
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

public final class MultiActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView2 calendarView;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final ImageView ibCalendar;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final GroupRecyclerView recyclerView;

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

  private MultiActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView2 calendarView,
      @NonNull FrameLayout flCurrent, @NonNull ImageView ibCalendar, @NonNull ImageView ivClear,
      @NonNull GroupRecyclerView recyclerView, @NonNull RelativeLayout rlTool,
      @NonNull TextView tvCurrentDay, @NonNull TextView tvLunar, @NonNull TextView tvMonthDay,
      @NonNull TextView tvYear) {
    this.rootLayout = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.ibCalendar = ibCalendar;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.rlTool = rlTool;
    this.tvCurrentDay = tvCurrentDay;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MultiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater ignores the root element's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. The parent, when given,
    // still supplies the root's layout params. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this labeled block leaves id set to the
    // view that could not be found.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = (CalendarLayout) rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView2 calendarView = (CalendarView2) rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_current;
      FrameLayout flCurrent = (FrameLayout) rootView.findViewById(id);
      if (flCurrent == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ImageView ibCalendar = (ImageView) rootView.findViewById(id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      // Checked after ib_calendar and before recyclerView; if iv_clear and rl_tool are both
      // absent, the exception names only iv_clear.
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      GroupRecyclerView recyclerView = (GroupRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = (RelativeLayout) rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView tvCurrentDay = (TextView) rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = (TextView) rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = (TextView) rootView.findViewById(id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null views; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new MultiActivityBinding((LinearLayout) rootView, calendarLayout, calendarView,
          flCurrent, ibCalendar, ivClear, recyclerView, rlTool, tvCurrentDay, tvLunar, tvMonthDay,
          tvYear);
    }
    // getResourceName expands the stored id into package:id/entry form, so a missing iv_clear
    // yields a message ending in ":id/iv_clear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
