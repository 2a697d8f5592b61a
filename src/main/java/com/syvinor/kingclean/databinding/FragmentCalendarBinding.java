/*
 * Holds typed references to the views of the fragment_calendar layout: a ConstraintLayout root
 * holding a CalendarView2 and three TextViews. Both inflate methods inflate the layout unattached,
 * add it to the parent themselves when asked, and pass the root on to bind. bind searches for the
 * calendar and then each text view by ID and builds the binding only when all four exist. If one
 * is absent, it throws a NullPointerException carrying the resource name of the first missing ID.
 */
package com.syvinor.kingclean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView2;
import com.syvinor.kingclean.R;

/**
 * A view binding class for the layout file {@code fragment_calendar.xml}.
 */
public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView2 calendarView;

  @NonNull
  public final TextView commend;

  @NonNull
  public final TextView xiaohuaTv;

  @NonNull
  public final TextView xiaohuaTv2;

  private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView2 calendarView, @NonNull TextView commend, @NonNull TextView xiaohuaTv,
      @NonNull TextView xiaohuaTv2) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.commend = commend;
    this.xiaohuaTv = xiaohuaTv;
    this.xiaohuaTv2 = xiaohuaTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated layout as the returned root; when attachToParent is
    // true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so after a break it names the lookup that came back
    // null.
    missingId: {
      id = R.id.calendarView;
      CalendarView2 calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.commend;
      TextView commend = rootView.findViewById(id);
      if (commend == null) {
        break missingId;
      }

      id = R.id.xiaohuaTv;
      TextView xiaohuaTv = rootView.findViewById(id);
      if (xiaohuaTv == null) {
        break missingId;
      }

      id = R.id.xiaohuaTv2;
      TextView xiaohuaTv2 = rootView.findViewById(id);
      if (xiaohuaTv2 == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown.
      return new FragmentCalendarBinding((ConstraintLayout) rootView, calendarView, commend,
          xiaohuaTv, xiaohuaTv2);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
