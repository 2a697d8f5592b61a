/*
 * Inflates or wraps the activity_edit_diary layout and exposes typed references to its toolbar,
 * title and content editors, date and time labels, and row of tool icons, under a RelativeLayout
 * root. Both inflate overloads pass the new view to bind. bind checks the children one by one in a
 * fixed order and stops at the first missing one with a NullPointerException that names its
 * resource. Only when every lookup succeeds is the binding constructed. The root view also serves
 * as the editFunc field, so that field needs no lookup.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarviewproject.R;
import com.cysalin.library.wmview.WMEditText;
import com.cysalin.library.wmview.WMToolContainer;

public final class EditDiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field shares its name with its type. Where both are in scope, a simple name in an
   * expression resolves to the field, so static members of the type must be reached through its
   * qualified name.
   */
  @NonNull
  public final WMToolContainer WMToolContainer;

  @NonNull
  public final ImageView editAlbum;

  @NonNull
  public final AppBarLayout editAppbar;

  @NonNull
  public final LinearLayout editBasic;

  @NonNull
  public final TextView editCalendar;

  @NonNull
  public final ImageView editClear;

  @NonNull
  public final WMEditText editContent;

  /**
   * Holds the root view itself, not a child, so it is always the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout editFunc;

  /**
   * Filled from id edit_func, the LinearLayout inside the root. The editFunc field above is the
   * root, not this view.
   */
  @NonNull
  public final LinearLayout editFuncLayout;

  @NonNull
  public final ImageView editMood;

  @NonNull
  public final ImageView editText;

  @NonNull
  public final TextView editTime;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final Toolbar editToolbar;

  @NonNull
  public final ImageView editVoice;

  /**
   * Typed only as View, so any kind of view carrying the id view_title satisfies bind.
   */
  @NonNull
  public final View viewTitle;

  private EditDiaryBinding(@NonNull RelativeLayout rootView, @NonNull WMToolContainer WMToolContainer,
      @NonNull ImageView editAlbum, @NonNull AppBarLayout editAppbar, @NonNull LinearLayout editBasic,
      @NonNull TextView editCalendar, @NonNull ImageView editClear, @NonNull WMEditText editContent,
      @NonNull RelativeLayout editFunc, @NonNull LinearLayout editFuncLayout,
      @NonNull ImageView editMood, @NonNull ImageView editText, @NonNull TextView editTime,
      @NonNull EditText editTitle, @NonNull Toolbar editToolbar, @NonNull ImageView editVoice,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.WMToolContainer = WMToolContainer;
    this.editAlbum = editAlbum;
    this.editAppbar = editAppbar;
    this.editBasic = editBasic;
    this.editCalendar = editCalendar;
    this.editClear = editClear;
    this.editContent = editContent;
    this.editFunc = editFunc;
    this.editFuncLayout = editFuncLayout;
    this.editMood = editMood;
    this.editText = editText;
    this.editTime = editTime;
    this.editTitle = editTitle;
    this.editToolbar = editToolbar;
    this.editVoice = editVoice;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while the parent still shapes its layout
    // params; attaching happens only on request below.
    View root = inflater.inflate(R.layout.activity_edit_diary, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDiaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent id ends the block. Later views are then
      // not checked, and the error reports only that one id.
      id = R.id.WMToolContainer;
      WMToolContainer WMToolContainer = rootView.findViewById(id);
      if (WMToolContainer == null) {
        break missingId;
      }

      id = R.id.edit_album;
      ImageView editAlbum = rootView.findViewById(id);
      if (editAlbum == null) {
        break missingId;
      }

      id = R.id.edit_appbar;
      // findViewById is generic, so assigning its result to a typed local inserts a cast. A view
      // with the right id but the wrong class throws a ClassCastException rather than the
      // NullPointerException below.
      AppBarLayout editAppbar = rootView.findViewById(id);
      if (editAppbar == null) {
        break missingId;
      }

      id = R.id.edit_basic;
      LinearLayout editBasic = rootView.findViewById(id);
      if (editBasic == null) {
        break missingId;
      }

      id = R.id.edit_calendar;
      TextView editCalendar = rootView.findViewById(id);
      if (editCalendar == null) {
        break missingId;
      }

      id = R.id.edit_clear;
      ImageView editClear = rootView.findViewById(id);
      if (editClear == null) {
        break missingId;
      }

      id = R.id.edit_content;
      WMEditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      // No id lookup is made here: editFunc is the root cast to RelativeLayout, the same object
      // passed as rootView, so it can never be missing.
      RelativeLayout editFunc = (RelativeLayout) rootView;

      id = R.id.edit_func;
      LinearLayout editFuncLayout = rootView.findViewById(id);
      if (editFuncLayout == null) {
        break missingId;
      }

      id = R.id.edit_mood;
      ImageView editMood = rootView.findViewById(id);
      if (editMood == null) {
        break missingId;
      }

      id = R.id.edit_text;
      ImageView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_time;
      TextView editTime = rootView.findViewById(id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.edit_toolbar;
      Toolbar editToolbar = rootView.findViewById(id);
      if (editToolbar == null) {
        break missingId;
      }

      id = R.id.edit_voice;
      ImageView editVoice = rootView.findViewById(id);
      if (editVoice == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Reaching this line means all fifteen child lookups above found a view.
      return new EditDiaryBinding((RelativeLayout) rootView, WMToolContainer, editAlbum, editAppbar,
          editBasic, editCalendar, editClear, editContent, editFunc, editFuncLayout, editMood,
          editText, editTime, editTitle, editToolbar, editVoice, viewTitle);
    }
    // id holds the lookup that failed. For example, if every view up to edit_toolbar was found, it
    // is R.id.edit_voice, and getResourceName turns that into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
