/*
 * Binds the activity_ruler layout, which has a ConstraintLayout root and four required views: a
 * MyHorizontalScrollView, a TextView, a RuleView and a ScrollView. inflate builds the tree and
 * passes it to bind, which finds the four IDs in order. bind builds the binding only when all four
 * are present and otherwise throws naming the first missing ID.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;
import com.tools.box.custom.MyHorizontalScrollView;
import com.tools.box.custom.RuleView;

public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MyHorizontalScrollView horScrollView;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RuleView ruleView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private; bind calls it only after confirming all four views are non-null.
   */
  private ActivityRulerBinding(@NonNull ConstraintLayout root,
      @NonNull MyHorizontalScrollView horScrollView, @NonNull TextView numTv,
      @NonNull RuleView ruleView, @NonNull ScrollView scrollView) {
    this.root = root;
    this.horScrollView = horScrollView;
    this.numTv = numTv;
    this.ruleView = ruleView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings, because this
    // layout's root differs.
    return root;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout root instead of parent; parent, if given,
    // only shapes layout params.
    View root = inflater.inflate(R.layout.activity_ruler, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both hor_scrollview and scrollview are absent, only
      // hor_scrollview is reported.
      id = R.id.hor_scrollview;
      MyHorizontalScrollView horScrollView = rootView.findViewById(id);
      if (horScrollView == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.rule_view;
      RuleView ruleView = rootView.findViewById(id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRulerBinding((ConstraintLayout) rootView, horScrollView, numTv, ruleView,
          scrollView);
    }
    // Reached only by a break, with id still holding the ID that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
