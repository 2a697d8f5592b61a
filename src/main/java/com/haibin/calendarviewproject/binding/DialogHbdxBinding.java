/*
 * View binding for dialog_hbdx with a LinearLayout root. bind requires one child, the third-party
 * DiscreteSeekBar with id discreteSeekBar, and exposes it as a field. inflate creates the tree
 * and, on request, adds it to a parent before binding.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class DialogHbdxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscreteSeekBar discreteSeekBar;

  /**
   * Private, so the seek bar reference is always one bind found in the tree.
   */
  private DialogHbdxBinding(@NonNull LinearLayout rootView,
      @NonNull DiscreteSeekBar discreteSeekBar) {
    this.rootView = rootView;
    this.discreteSeekBar = discreteSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHbdxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHbdxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters while attachToRoot stays false. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_hbdx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHbdxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup returns null, the break jumps to the throw, with id naming discreteSeekBar.
      id = R.id.discreteSeekBar;
      DiscreteSeekBar discreteSeekBar = (DiscreteSeekBar) rootView.findViewById(id);
      if (discreteSeekBar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogHbdxBinding((LinearLayout) rootView, discreteSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
