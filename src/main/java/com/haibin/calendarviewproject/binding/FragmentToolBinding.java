/*
 * Binds the fragment_tool layout, whose ConstraintLayout root contains eighteen required children:
 * seven LinearLayouts, five ImageViews, five TextViews and one RecyclerView. The inflate methods
 * create the tree and forward its root to bind. bind checks each ID in a fixed order and calls the
 * private constructor only once every lookup has succeeded. A caller that inflated the layout some
 * other way can call bind directly with that root.
 */
package com.haibin.calendarviewproject.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarviewproject.R;

public final class FragmentToolBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ID R.id.Two, whose case differs from this field.
   */
  @NonNull
  public final LinearLayout two;

  @NonNull
  public final LinearLayout four;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final TextView name4;

  @NonNull
  public final LinearLayout one;

  /**
   * Found under the ID R.id.recycleview.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed as ImageView, so the layout's settingTv element must be an ImageView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView settingTv;

  @NonNull
  public final TextView teseTv;

  @NonNull
  public final LinearLayout three;

  private FragmentToolBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout two,
      @NonNull LinearLayout four, @NonNull ImageView icon, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull TextView name, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull TextView name4, @NonNull LinearLayout one, @NonNull RecyclerView recycleView,
      @NonNull ImageView settingTv, @NonNull TextView teseTv, @NonNull LinearLayout three) {
    // Stores every argument unchanged; bind has already checked each one for null, so all fields
    // are non-null once constructed.
    this.rootView = rootView;
    this.two = two;
    this.four = four;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.linear = linear;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.name = name;
    this.name2 = name2;
    this.name3 = name3;
    this.name4 = name4;
    this.one = one;
    this.recycleView = recycleView;
    this.settingTv = settingTv;
    this.teseTv = teseTv;
    this.three = three;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the fragment_tool
    // root. When attachToParent is true the root is added to parent afterwards, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in the order listed here, so when several views are missing only the first in
    // this order is reported. For example, if both icon2 and name are absent, the message names
    // icon2 because it is checked earlier. Each break leaves id holding the ID that failed.
    missingId: {
      // Uses the capitalised ID Two, so a layout element declared with a lower-case id would not
      // be found here.
      id = R.id.Two;
      LinearLayout two = (LinearLayout) rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      id = R.id.four;
      LinearLayout four = (LinearLayout) rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = (ImageView) rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = (ImageView) rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = (TextView) rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = (TextView) rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.name4;
      TextView name4 = (TextView) rootView.findViewById(id);
      if (name4 == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = (LinearLayout) rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.recycleview;
      // findViewById searches the whole subtree under the root, so the RecyclerView need not be a
      // direct child.
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.settingTv;
      ImageView settingTv = (ImageView) rootView.findViewById(id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.teseTv;
      TextView teseTv = (TextView) rootView.findViewById(id);
      if (teseTv == null) {
        break missingId;
      }

      id = R.id.three;
      LinearLayout three = (LinearLayout) rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentToolBinding((ConstraintLayout) rootView, two, four, icon, icon2, icon3,
          icon4, linear, linearLayout1, linearLayout2, name, name2, name3, name4, one, recycleView,
          settingTv, teseTv, three);
    }
    // Turns the failed numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
