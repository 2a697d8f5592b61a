/*
 * Binds the actvity_out_wallpager layout, looking up the Lottie loading animation by id and using
 * the RelativeLayout root as wallpaperLayout. The inflate methods inflate without attaching, add
 * the view to the parent only when asked, and then call bind. bind throws if the animation view is
 * missing, and the error names the missing resource.
 */
package com.valmelor.android.base_api_keep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmelor.android.base_api_keep.R;

/**
 * A view binding class for the layout file {@code actvity_out_wallpager.xml}.
 */
public final class OutWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RelativeLayout wallpaperLayout;

  private OutWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView loadingAnimation,
      @NonNull RelativeLayout wallpaperLayout) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.wallpaperLayout = wallpaperLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for that
    // parent. The view is then added by hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.actvity_out_wallpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutWallpaperBinding bind(@NonNull View rootView) {
    // Leaves the block when a required view is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after the break, it still names the view that was
      // not found.
      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The root itself is the wallpaper layout, so a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout wallpaperLayout = (RelativeLayout) rootView;

      return new OutWallpaperBinding((RelativeLayout) rootView, loadingAnimation, wallpaperLayout
          );
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
