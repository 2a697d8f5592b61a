/*
 * Binds the fragment_setting_tool layout to typed fields for three text views and a nested
 * title-bar binding under a ConstraintLayout root. Both inflate paths hand the new tree to bind.
 * bind looks up aboutTv, include_title, provcyTv and userTv in that order and throws a
 * NullPointerException naming the first one missing. An instance is built only when all four are
 * found.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class SettingToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TitleBarToolBinding titleBinding;

  @NonNull
  public final TextView provcyText;

  @NonNull
  public final TextView userText;

  /**
   * The constructor is private, so instances come only from bind and every non-null field has been
   * checked.
   */
  private SettingToolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutText,
      @NonNull TitleBarToolBinding titleBinding, @NonNull TextView provcyText,
      @NonNull TextView userText) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.titleBinding = titleBinding;
    this.provcyText = provcyText;
    this.userText = userText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The root is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aboutTv;
      TextView aboutText = (TextView) rootView.findViewById(id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Only the presence of the included title is checked here; its inner views are resolved by
      // TitleBarToolBinding.bind. Anything that call throws propagates before provcyTv and userTv
      // are checked.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarToolBinding titleBinding = TitleBarToolBinding.bind(titleBar);

      id = R.id.provcyTv;
      TextView provcyText = (TextView) rootView.findViewById(id);
      if (provcyText == null) {
        break missingId;
      }

      id = R.id.userTv;
      TextView userText = (TextView) rootView.findViewById(id);
      if (userText == null) {
        break missingId;
      }

      return new SettingToolBinding((ConstraintLayout) rootView, aboutText, titleBinding, provcyText,
          userText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
