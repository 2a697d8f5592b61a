/*
 * Binds R.layout.activity_setting_diary into final fields: a RelativeLayout root, an app bar, a
 * toolbar, six image views, eight text views and five plain views. Both inflate overloads create
 * the tree and pass its root to bind. bind looks up the twenty-one child views by ID in field
 * order and throws a NullPointerException naming the first one it cannot find. The container field
 * is not looked up: it is the root itself, so container and getRoot return the same object.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarviewproject.R;

public final class ActivitySettingDiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the one passed view, so it needs no ID
   * lookup of its own.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final TextView settingAbout;

  @NonNull
  public final AppBarLayout settingAppbar;

  @NonNull
  public final TextView settingCard;

  @NonNull
  public final TextView settingInput;

  @NonNull
  public final TextView settingNotice;

  @NonNull
  public final TextView settingOpenSource;

  @NonNull
  public final TextView settingOpinion;

  @NonNull
  public final TextView settingOutput;

  @NonNull
  public final TextView settingSimple;

  @NonNull
  public final Toolbar settingToolbar;

  /**
   * view1 to view5 are typed only as View, so bind checks only that each one exists, not what kind
   * of view it is.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, which passes in only views it has found.
   */
  private ActivitySettingDiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull TextView settingAbout, @NonNull AppBarLayout settingAppbar,
      @NonNull TextView settingCard, @NonNull TextView settingInput,
      @NonNull TextView settingNotice, @NonNull TextView settingOpenSource,
      @NonNull TextView settingOpinion, @NonNull TextView settingOutput,
      @NonNull TextView settingSimple, @NonNull Toolbar settingToolbar, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.container = container;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.settingAbout = settingAbout;
    this.settingAppbar = settingAppbar;
    this.settingCard = settingCard;
    this.settingInput = settingInput;
    this.settingNotice = settingNotice;
    this.settingOpenSource = settingOpenSource;
    this.settingOpinion = settingOpinion;
    this.settingOutput = settingOutput;
    this.settingSimple = settingSimple;
    this.settingToolbar = settingToolbar;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent, which bind needs;
    // the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting_diary, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDiaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every ID is present.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_1;
      // findViewById searches the root and all its descendants and casts to the declared type. A
      // view of another class under this ID therefore throws ClassCastException rather than
      // returning null.
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.setting_about;
      TextView settingAbout = rootView.findViewById(id);
      if (settingAbout == null) {
        break missingId;
      }

      id = R.id.setting_appbar;
      AppBarLayout settingAppbar = rootView.findViewById(id);
      if (settingAppbar == null) {
        break missingId;
      }

      id = R.id.setting_card;
      TextView settingCard = rootView.findViewById(id);
      if (settingCard == null) {
        break missingId;
      }

      id = R.id.setting_input;
      TextView settingInput = rootView.findViewById(id);
      if (settingInput == null) {
        break missingId;
      }

      id = R.id.setting_notice;
      TextView settingNotice = rootView.findViewById(id);
      if (settingNotice == null) {
        break missingId;
      }

      id = R.id.setting_open_source;
      TextView settingOpenSource = rootView.findViewById(id);
      if (settingOpenSource == null) {
        break missingId;
      }

      id = R.id.setting_opinion;
      TextView settingOpinion = rootView.findViewById(id);
      if (settingOpinion == null) {
        break missingId;
      }

      id = R.id.setting_output;
      TextView settingOutput = rootView.findViewById(id);
      if (settingOutput == null) {
        break missingId;
      }

      id = R.id.setting_simple;
      TextView settingSimple = rootView.findViewById(id);
      if (settingSimple == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      Toolbar settingToolbar = rootView.findViewById(id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.view1;
      // id is overwritten before each lookup, so a break here reports the view just looked up, and
      // later views are not checked.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only if all twenty-one lookups succeeded; the same root is passed twice, as
      // rootView and as container.
      return new ActivitySettingDiaryBinding((RelativeLayout) rootView, container, iv1, iv2, iv3,
          iv4, iv5, iv6, settingAbout, settingAppbar, settingCard, settingInput, settingNotice,
          settingOpenSource, settingOpinion, settingOutput, settingSimple, settingToolbar, view1,
          view2, view3, view4, view5);
    }
    // getResourceName turns the recorded ID into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
