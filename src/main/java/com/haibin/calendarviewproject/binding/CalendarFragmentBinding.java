/*
 * Gives typed, non-null access to the views of the fragment_cander layout, whose outermost view
 * must be a LinearLayout. Both inflate overloads inflate that layout and pass its root to bind,
 * which looks up twenty-six views by id in a fixed order, stops at the first one it cannot find,
 * and throws with that id's resource name. When every view is found, bind hands them all to the
 * private constructor. No field changes after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView2;
import com.haibin.calendarviewproject.R;

/**
 * 日历页面的布局视图
 */
public final class CalendarFragmentBinding implements ViewBinding {
  /**
   * The layout's outermost view itself. It is kept private and exposed only through getRoot, and
   * bind fills it by casting the view it was given rather than by a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView2 calendarView;

  /**
   * Found under id fl_current. From here on, field names differ from the layout ids, so the lookup
   * order in bind is where to match a field to its id.
   */
  @NonNull
  public final FrameLayout currentContainer;

  @NonNull
  public final ImageView calendarButton;

  @NonNull
  public final ImageView funcButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final LinearLayout linearView;

  // 七彩日历
  @NonNull
  public final LinearLayout colorfulLayout;

  // 自定义日历
  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final LinearLayout flymeLayout;

  @NonNull
  public final LinearLayout fullLayout;

  @NonNull
  public final LinearLayout indexLayout;

  @NonNull
  public final LinearLayout mixLayout;

  @NonNull
  public final LinearLayout multiLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout rangeLayout;

  // 简单日历
  @NonNull
  public final LinearLayout simpleLayout;

  @NonNull
  public final LinearLayout singleLayout;

  @NonNull
  public final LinearLayout solarSystemLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final NestedScrollView scrollView;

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
   * Only bind calls this, and only after every lookup has succeeded, so no field can hold null.
   * The argument order must match both this list and bind's call. Most arguments share a type, so
   * a swap would still compile and silently bind the wrong view.
   */
  private CalendarFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView2 calendarView,
      @NonNull FrameLayout currentContainer, @NonNull ImageView calendarButton,
      @NonNull ImageView funcButton, @NonNull ImageView moreButton,
      @NonNull LinearLayout linearView, @NonNull LinearLayout colorfulLayout,
      @NonNull LinearLayout customLayout, @NonNull LinearLayout flymeLayout,
      @NonNull LinearLayout fullLayout, @NonNull LinearLayout indexLayout,
      @NonNull LinearLayout mixLayout, @NonNull LinearLayout multiLayout,
      @NonNull LinearLayout progressLayout, @NonNull LinearLayout rangeLayout,
      @NonNull LinearLayout simpleLayout, @NonNull LinearLayout singleLayout,
      @NonNull LinearLayout solarSystemLayout, @NonNull LinearLayout tabLayout,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout toolLayout,
      @NonNull TextView currentDayText, @NonNull TextView lunarText,
      @NonNull TextView monthDayText, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.currentContainer = currentContainer;
    this.calendarButton = calendarButton;
    this.funcButton = funcButton;
    this.moreButton = moreButton;
    this.linearView = linearView;
    this.colorfulLayout = colorfulLayout;
    this.customLayout = customLayout;
    this.flymeLayout = flymeLayout;
    this.fullLayout = fullLayout;
    this.indexLayout = indexLayout;
    this.mixLayout = mixLayout;
    this.multiLayout = multiLayout;
    this.progressLayout = progressLayout;
    this.rangeLayout = rangeLayout;
    this.simpleLayout = simpleLayout;
    this.singleLayout = singleLayout;
    this.solarSystemLayout = solarSystemLayout;
    this.tabLayout = tabLayout;
    this.scrollView = scrollView;
    this.toolLayout = toolLayout;
    this.currentDayText = currentDayText;
    this.lunarText = lunarText;
    this.monthDayText = monthDayText;
    this.yearText = yearText;
  }

  /**
   * Returns the LinearLayout that bind received, which is the outermost view of the layout and the
   * one to add to a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has no container to
   * build layout parameters from, so the root's layout_ attributes from the XML are ignored.
   */
  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the parent only supplies layout
    // parameters. The inflater then returns the layout's own root rather than the parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_cander, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout, not only one made by inflate.
   * findViewById searches the root and its descendants depth-first and returns the first match, so
   * a duplicated id binds the first such view in the tree.
   */
  @NonNull
  public static CalendarFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.calendarLayout;
      // The lookup result is cast to the declared type on assignment. A view under this id of
      // another class therefore throws ClassCastException instead of the missing-view error, and
      // the same holds for every lookup below.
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
      FrameLayout currentContainer = rootView.findViewById(id);
      if (currentContainer == null) {
        break missingId;
      }

      id = R.id.ib_calendar;
      ImageView calendarButton = rootView.findViewById(id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.iv_func;
      ImageView funcButton = rootView.findViewById(id);
      if (funcButton == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.linearView;
      LinearLayout linearView = rootView.findViewById(id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.ll_colorful;
      LinearLayout colorfulLayout = rootView.findViewById(id);
      if (colorfulLayout == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout customLayout = rootView.findViewById(id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.ll_flyme;
      LinearLayout flymeLayout = rootView.findViewById(id);
      if (flymeLayout == null) {
        break missingId;
      }

      id = R.id.ll_full;
      LinearLayout fullLayout = rootView.findViewById(id);
      if (fullLayout == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout indexLayout = rootView.findViewById(id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.ll_mix;
      LinearLayout mixLayout = rootView.findViewById(id);
      if (mixLayout == null) {
        break missingId;
      }

      id = R.id.ll_multi;
      LinearLayout multiLayout = rootView.findViewById(id);
      if (multiLayout == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.ll_range;
      LinearLayout rangeLayout = rootView.findViewById(id);
      if (rangeLayout == null) {
        break missingId;
      }

      id = R.id.ll_simple;
      LinearLayout simpleLayout = rootView.findViewById(id);
      if (simpleLayout == null) {
        break missingId;
      }

      id = R.id.ll_single;
      LinearLayout singleLayout = rootView.findViewById(id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.ll_solar_system;
      LinearLayout solarSystemLayout = rootView.findViewById(id);
      if (solarSystemLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      // Worked case: if the layout lacks tv_lunar, the twenty-three lookups above succeed and id
      // is left as R.id.tv_lunar. The break then skips the constructor, so the message ends with
      // that id's resource name.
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

      // The root cast runs only after all twenty-six lookups have passed, so a root of another
      // class throws ClassCastException here rather than a missing-id error.
      return new CalendarFragmentBinding((LinearLayout) rootView, calendarLayout, calendarView,
          currentContainer, calendarButton, funcButton, moreButton, linearView, colorfulLayout,
          customLayout, flymeLayout, fullLayout, indexLayout, mixLayout, multiLayout, progressLayout,
          rangeLayout, simpleLayout, singleLayout, solarSystemLayout, tabLayout, scrollView,
          toolLayout, currentDayText, lunarText, monthDayText, yearText);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the non-null promise of the fields, and the failure surfaces at
    // bind time instead of at the first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
