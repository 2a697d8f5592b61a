/*
 * Binds the activity_single layout, which has a LinearLayout root, to typed fields. These cover a
 * calendar layout and its CalendarView2, a grouped list, a tool bar area and four date text views.
 * The inflate overloads create the tree and call bind, which checks ten ids in a fixed order and
 * returns an instance only when every one is found. The first absent id stops the search and is
 * reported by resource name in a NullPointerException, so later ids are not examined.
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

public final class SingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView2 calendarView;

  @NonNull
  public final FrameLayout currentLayout;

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
   * The constructor is private and bind is its only caller, so all ten view fields are set from
   * successful lookups.
   */
  private SingleBinding(@NonNull LinearLayout rootView, @NonNull CalendarLayout calendarLayout,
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
  public static SingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView lets parent shape the layout parameters
    // without inflate attaching the view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and on a break it still holds the failing id. For example,
    // it holds R.id.tv_lunar if the first seven lookups succeed and tv_lunar does not exist.
    int id;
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
      FrameLayout currentLayout = (FrameLayout) rootView.findViewById(id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ImageView calendarButton = (ImageView) rootView.findViewById(id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast means the view with this id must be a GroupRecyclerView, not just any
      // RecyclerView, or a ClassCastException is thrown.
      GroupRecyclerView recyclerView = (GroupRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout toolLayout = (RelativeLayout) rootView.findViewById(id);
      if (toolLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_day;
      TextView currentDayText = (TextView) rootView.findViewById(id);
      if (currentDayText == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView lunarText = (TextView) rootView.findViewById(id);
      if (lunarText == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView monthDayText = (TextView) rootView.findViewById(id);
      if (monthDayText == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView yearText = (TextView) rootView.findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups pass.
      return new SingleBinding((LinearLayout) rootView, calendarLayout, calendarView, currentLayout,
          calendarButton, recyclerView, toolLayout, currentDayText, lunarText, monthDayText,
          yearText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
