/*
 * Binds the tools-test layout's container, two text views and web view to typed fields on top of a
 * ConstraintLayout root. Callers inflate through either overload or pass an existing tree to bind;
 * bind looks up container, settingTv, toolsTv and webview in that order and throws for the first
 * absent one, so every field of a returned binding is non-null.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class ActivityMainToolsTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as found; the binding only looks it up and adds nothing to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TextView toolsTv;

  @NonNull
  public final WebView webview;

  private ActivityMainToolsTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView settingTv, @NonNull TextView toolsTv,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.container = container;
    this.settingTv = settingTv;
    this.toolsTv = toolsTv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainToolsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainToolsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; the addView below attaches it, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_tools_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainToolsTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      // findViewById searches the whole subtree from rootView, so a match may sit at any depth,
      // and the root itself matches if it carries the id.
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.settingTv;
      TextView settingTv = rootView.findViewById(id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.toolsTv;
      TextView toolsTv = rootView.findViewById(id);
      if (toolsTv == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityMainToolsTestBinding((ConstraintLayout) rootView, container, settingTv,
          toolsTv, webview);
    }
    // id keeps the value of the last assignment before the break, naming exactly the view that was
    // missing; when several are absent only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
