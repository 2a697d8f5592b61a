/*
 * Binds the activity_level layout, which has a CoordinatorLayout root, to typed fields for its
 * LevelView, its toolbar and four text views. The inflate overloads build the tree from the layout
 * and pass it to bind. bind looks for each of the six ids under the root in a fixed order. It
 * either returns an instance holding all of them or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;
import com.tools.box.custom.LevelView;

public final class LevelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView levelHorzText;

  @NonNull
  public final TextView levelVerticalText;

  @NonNull
  public final TextView valueHorzText;

  @NonNull
  public final TextView valueVerticalText;

  /**
   * The constructor is private, so bind is the only way to get an instance, which is why every
   * field can be marked non-null.
   */
  private LevelBinding(@NonNull CoordinatorLayout rootView, @NonNull LevelView levelView,
      @NonNull Toolbar toolbar, @NonNull TextView levelHorzText,
      @NonNull TextView levelVerticalText, @NonNull TextView valueHorzText,
      @NonNull TextView valueVerticalText) {
    this.rootView = rootView;
    this.levelView = levelView;
    this.toolbar = toolbar;
    this.levelHorzText = levelHorzText;
    this.levelVerticalText = levelVerticalText;
    this.valueHorzText = valueHorzText;
    this.valueVerticalText = valueVerticalText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as inflating with no parent, so the root gets no parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView separately keeps inflate from attaching the view itself
    // while still using parent for layout parameters. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if tvl_horz
    // is absent, the levelView and toolbar lookups have already passed and the error names
    // tvl_horz.
    missingId: {
      id = R.id.levelView;
      LevelView levelView = (LevelView) rootView.findViewById(id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvl_horz;
      TextView levelHorzText = (TextView) rootView.findViewById(id);
      if (levelHorzText == null) {
        break missingId;
      }

      id = R.id.tvl_vertical;
      TextView levelVerticalText = (TextView) rootView.findViewById(id);
      if (levelVerticalText == null) {
        break missingId;
      }

      id = R.id.tvv_horz;
      TextView valueHorzText = (TextView) rootView.findViewById(id);
      if (valueHorzText == null) {
        break missingId;
      }

      id = R.id.tvv_vertical;
      TextView valueVerticalText = (TextView) rootView.findViewById(id);
      if (valueVerticalText == null) {
        break missingId;
      }

      return new LevelBinding((CoordinatorLayout) rootView, levelView, toolbar, levelHorzText,
          levelVerticalText, valueHorzText, valueVerticalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
