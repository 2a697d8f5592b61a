/*
 * Binds the cv_layout_calendar_view layout into a container the caller supplies. inflate always
 * adds the layout's views straight into that parent and then binds the parent itself, so getRoot
 * returns the caller's container rather than a new view. bind finds the content frame, the line
 * and the year, month and week pagers by ID. It throws a NullPointerException naming the first of
 * them that is absent.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.WeekViewPager;
import com.haibin.calendarview.YearViewPager;
import com.haibin.calendarviewproject.R;

public final class CalendarViewLayoutBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, because it is whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final View lineView;

  @NonNull
  public final YearViewPager yearPager;

  @NonNull
  public final MonthViewPager monthPager;

  @NonNull
  public final WeekViewPager weekPager;

  private CalendarViewLayoutBinding(@NonNull View rootView, @NonNull FrameLayout frameContent,
      @NonNull View lineView, @NonNull YearViewPager yearPager, @NonNull MonthViewPager monthPager,
      @NonNull WeekViewPager weekPager) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.lineView = lineView;
    this.yearPager = yearPager;
    this.monthPager = monthPager;
    this.weekPager = weekPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant: the views must go into an existing parent, so a null parent is
   * rejected at once.
   */
  @NonNull
  public static CalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is parent
    // itself, so it is not kept.
    inflater.inflate(R.layout.cv_layout_calendar_view, parent);
    // The lookups below search the whole subtree of parent, so they also see children that parent
    // already had.
    return bind(parent);
  }

  @NonNull
  public static CalendarViewLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.frameContent;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The view under the selectLayout ID is held as the year pager.
      id = R.id.selectLayout;
      YearViewPager yearPager = rootView.findViewById(id);
      if (yearPager == null) {
        break missingId;
      }

      id = R.id.vp_month;
      MonthViewPager monthPager = rootView.findViewById(id);
      if (monthPager == null) {
        break missingId;
      }

      id = R.id.vp_week;
      WeekViewPager weekPager = rootView.findViewById(id);
      if (weekPager == null) {
        break missingId;
      }

      return new CalendarViewLayoutBinding(rootView, frameContent, lineView, yearPager, monthPager,
          weekPager);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the exact
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
