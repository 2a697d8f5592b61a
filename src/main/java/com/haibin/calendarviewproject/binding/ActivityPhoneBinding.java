/*
 * Binds R.layout.activity_phone into final fields: a ConstraintLayout root, a button, an edit
 * field, three text views and a nested binding for an included title bar. The inflate overloads
 * build the tree and pass its root to bind. bind checks each ID in turn and throws on the first
 * one absent, naming it.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView gushu;

  @NonNull
  public final TitleBarToolBinding titleBar;

  @NonNull
  public final TextView yunyingshang;

  private ActivityPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull TextView cardType, @NonNull EditText edit, @NonNull TextView gushu,
      @NonNull TitleBarToolBinding titleBar, @NonNull TextView yunyingshang) {
    this.rootView = rootView;
    this.btn = btn;
    this.cardType = cardType;
    this.edit = edit;
    this.gushu = gushu;
    this.titleBar = titleBar;
    this.yunyingshang = yunyingshang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching comes afterwards, so root stays the
    // inflated view that is handed to bind.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id still set to the failed lookup, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = rootView.findViewById(id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.gushu;
      TextView gushu = rootView.findViewById(id);
      if (gushu == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The included title bar is found by the ID given to the include and is typed only as View.
      // It is handed to TitleBarToolBinding.bind, whose result becomes the titleBar field.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarToolBinding titleBar = TitleBarToolBinding.bind(includeTitle);

      id = R.id.yunyingshang;
      TextView yunyingshang = rootView.findViewById(id);
      if (yunyingshang == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException.
      return new ActivityPhoneBinding((ConstraintLayout) rootView, btn, cardType, edit, gushu,
          titleBar, yunyingshang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
