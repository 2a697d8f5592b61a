/*
 * Binds the activity_jisuqi layout, a ConstraintLayout root with two Buttons, two TextViews and an
 * included title bar. bind resolves each child in turn, and the included layout is wrapped in its
 * own TitleBarToolBinding rather than kept as a plain View. The outer binding is only constructed
 * after that nested bind has run and the remaining lookups have succeeded.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class JisuqiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button addButton;

  /**
   * Holds a nested binding for the included title bar rather than the raw view, so its children
   * are reached through this field's own members.
   */
  @NonNull
  public final TitleBarToolBinding includeTitle;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView textView;

  private JisuqiBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button addButton,
      @NonNull TitleBarToolBinding includeTitle, @NonNull Button removeButton,
      @NonNull TextView resetText, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.addButton = addButton;
    this.includeTitle = includeTitle;
    this.removeButton = removeButton;
    this.resetText = resetText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static JisuqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the parent only contributes layout params. The root is added to the
   * parent separately when attachToParent is true, and only then must the parent be non-null.
   */
  @NonNull
  public static JisuqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jisuqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JisuqiBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    // Breaking out leaves id set to the failed lookup; the include_title check covers only the
    // include's root being found by id.
    missingId: {
      id = R.id.add;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is created as soon as the included root is found, before remove,
      // resetTv and textview are checked. It is discarded if one of those later lookups breaks
      // out.
      TitleBarToolBinding binding_includeTitle = TitleBarToolBinding.bind(includeTitle);

      id = R.id.remove;
      Button removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.resetTv;
      TextView resetText = rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException at this point.
      return new JisuqiBinding((ConstraintLayout) rootView, addButton, binding_includeTitle,
          removeButton, resetText, textView);
    }
    // getResourceName converts the failing id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
