/*
 * Holds the view tree inflated from R.layout.activity_mix and keeps ten child views from it as
 * typed final fields. Besides a CalendarLayout and a CalendarView2, these include a
 * GroupRecyclerView. Both inflate overloads hand the root to bind. bind resolves the children by
 * id in a fixed order and builds the holder only when all of them are present; otherwise it throws
 * with the name of the first id it could not resolve. Once an instance exists, each field
 * therefore refers to a real view in that tree.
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

public final class MixActivityBinding implements ViewBinding {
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

  private MixActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView2 calendarView,
      @NonNull FrameLayout flCurrent, @NonNull ImageView ibCalendar,
      @NonNull GroupRecyclerView recyclerView, @NonNull RelativeLayout rlTool,
      @NonNull TextView tvCurrentDay, @NonNull TextView tvLunar, @NonNull TextView tvMonthDay,
      @NonNull TextView tvYear) {
    this.rootLayout = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.ibCalendar = ibCalendar;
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
  public static MixActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater discards the root's declared layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, then adds the root by
    // hand. A non-null parent still supplies layout params; a null parent together with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_mix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break out of this labeled block leaves id
    // holding the view that was not found.
    missingId: {
      id = R.id.calendarLayout;
      // The order of these steps decides which id is reported: if both fl_current and tv_year are
      // absent, only fl_current appears in the exception.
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

      // Reached only when all ten lookups return non-null views; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new MixActivityBinding((LinearLayout) rootView, calendarLayout, calendarView,
          flCurrent, ibCalendar, recyclerView, rlTool, tvCurrentDay, tvLunar, tvMonthDay, tvYear);
    }
    // getResourceName expands the numeric id into package:id/entry form, so the exception text
    // names the missing view, for example ending in ":id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
