/*
 * Wraps the activity_compass layout, whose root is a LinearLayout, and exposes its CompassView and
 * direction TextView as typed fields. Both inflate overloads end in bind. bind finds each child by
 * id and only then calls the private constructor, so a returned binding never holds a null view.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;
import com.tools.box.custom.CompassView;

public final class CompassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final TextView directionText;

  private CompassBinding(@NonNull LinearLayout rootLayout, @NonNull CompassView compassView,
      @NonNull TextView directionText) {
    this.rootLayout = rootLayout;
    this.compassView = compassView;
    this.directionText = directionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it can supply the root's
   * layout params while the attach step stays under the flag. A true flag with a null parent fails
   * at addView.
   */
  @NonNull
  public static CompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing id is reported.
    int id;
    // A break out of this labeled block skips the constructor, and id still holds the lookup that
    // failed.
    missingId: {
      id = R.id.compass;
      CompassView compassView = rootView.findViewById(id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.direction;
      TextView directionText = rootView.findViewById(id);
      if (directionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new CompassBinding((LinearLayout) rootView, compassView, directionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
